/*
 * Binds the six view fields of ConfirmedReservationFragment to views looked up by resource id, and
 * hands back an unbinder that clears those fields again. bind only creates an InnerUnbinder, whose
 * constructor does every lookup through the Finder against the given source. unbind nulls the same
 * six fields and then its own target reference, so a second call throws instead of silently doing
 * nothing.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class ConfirmedReservationFragment$$ViewBinder
        implements ViewBinder<ConfirmedReservationFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ConfirmedReservationFragment target, Object source) {
    return new ConfirmedReservationFragment$$ViewBinder.InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private ConfirmedReservationFragment target;

    InnerUnbinder(final ConfirmedReservationFragment target, final Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed, so an id missing from the source layout, or a view of
      // another class, fails at bind time; the quoted string names the field in that error.
      target.subtitleTextView = finder.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitleTextView'", TextView.class);
      target.addServicesButton = finder.findRequiredViewAsType(source, R.id.add_services_button, "field 'addServicesButton'", Button.class);
      target.addGuestButton = finder.findRequiredViewAsType(source, R.id.add_guest_button, "field 'addGuestButton'", Button.class);
      target.newReservationButton = finder.findRequiredViewAsType(source, R.id.new_reservation_button, "field 'newReservationButton'", Button.class);
      target.openBookingsButton = finder.findRequiredViewAsType(source, R.id.open_bookings_button, "field 'openBookingsButton'", Button.class);
      target.showBookingInMapButton = finder.findRequiredViewAsType(source, R.id.show_booking_in_map_button, "field 'showBookingInMapButton'", Button.class);
    }

    @Override
    public void unbind() {
      ConfirmedReservationFragment target = this.target;
      // A null target means unbind already ran, so double unbinding is reported as an error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.subtitleTextView = null;
      target.addServicesButton = null;
      target.addGuestButton = null;
      target.newReservationButton = null;
      target.openBookingsButton = null;
      target.showBookingInMapButton = null;

      // Dropping the reference releases the fragment and arms the check above for any later call.
      this.target = null;
    }
  }
}
