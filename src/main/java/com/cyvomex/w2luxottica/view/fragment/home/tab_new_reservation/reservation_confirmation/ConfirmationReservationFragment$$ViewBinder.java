/*
 * Connects ConfirmationReservationFragment's nine package-visible view fields to the views of an
 * inflated layout, and later clears them. bind builds an InnerUnbinder whose constructor does
 * every lookup at once. The returned Unbinder must be kept by the caller, and its unbind must be
 * called once the views are gone so the fragment stops holding them.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class ConfirmationReservationFragment$$ViewBinder implements ViewBinder<ConfirmationReservationFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ConfirmationReservationFragment target, final Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds the target only between binding and unbinding; a null target marks the bindings as
   * already cleared.
   */
  private static final class InnerUnbinder implements Unbinder {
    private ConfirmationReservationFragment target;

    InnerUnbinder(final ConfirmationReservationFragment target, final Finder finder, final Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife throws when the id is absent from source or the view
      // is not of the given class, and the quoted text names the field in that error.
      target.dateTextView = finder.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
      target.areaTextView = finder.findRequiredViewAsType(source, R.id.area_text_view, "field 'areaTextView'", TextView.class);
      target.timeSlotTextView = finder.findRequiredViewAsType(source, R.id.time_slot_text_view, "field 'timeSlotTextView'", TextView.class);
      target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
      target.closeImageView = finder.findRequiredViewAsType(source, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
      target.serviceCheckBox = finder.findRequiredViewAsType(source, R.id.service_check_box, "field 'serviceCheckBox'", CheckBox.class);
      target.confirmViewAnimator = finder.findRequiredViewAsType(source, R.id.confirm_view_animator, "field 'confirmViewAnimator'", ViewAnimator.class);
      target.forWhomBookingContainer = finder.findRequiredViewAsType(source, R.id.for_whom_booking_container, "field 'forWhomBookingContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      // A second unbind call fails here instead of passing quietly, since the first call nulled
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field lets the views be collected while the fragment object itself lives on.
      target.dateTextView = null;
      target.areaTextView = null;
      target.timeSlotTextView = null;
      target.confirmButton = null;
      target.closeImageView = null;
      target.titleTextView = null;
      target.serviceCheckBox = null;
      target.confirmViewAnimator = null;
      target.forWhomBookingContainer = null;

      target = null;
    }
  }
}
