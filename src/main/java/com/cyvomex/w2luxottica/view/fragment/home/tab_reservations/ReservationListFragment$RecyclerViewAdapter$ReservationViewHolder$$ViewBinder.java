/*
 * Binds the nine views of a reservation row onto a ReservationViewHolder and nulls them again on
 * unbind. The nine are five text views, the button container, the reject and confirm buttons, and
 * the QR code image. The holder's bind() writes to all nine, and its listener setters call
 * setOnClickListener on the two buttons. Those calls need the fields set, so this binding must run
 * before either is used.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class ReservationListFragment$RecyclerViewAdapter$ReservationViewHolder$$ViewBinder implements ViewBinder<ReservationListFragment.RecyclerViewAdapter.ReservationViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReservationListFragment.RecyclerViewAdapter.ReservationViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private ReservationListFragment.RecyclerViewAdapter.ReservationViewHolder target;

    InnerUnbinder(ReservationListFragment.RecyclerViewAdapter.ReservationViewHolder target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required: a missing id or a wrong view type throws, so the row layout must
      // contain all nine views.
      target.areaTextView = finder.findRequiredViewAsType(source, R.id.area_text_view, "field 'areaTextView'", TextView.class);
      target.timeSlotTextView = finder.findRequiredViewAsType(source, R.id.time_slot_text_view, "field 'timeSlotTextView'", TextView.class);
      target.seatTextView = finder.findRequiredViewAsType(source, R.id.seat_text_view, "field 'seatTextView'", TextView.class);
      target.guestTextView = finder.findRequiredViewAsType(source, R.id.guest_text_view, "field 'guestTextView'", TextView.class);
      target.whoForWhomTextView = finder.findRequiredViewAsType(source, R.id.who_for_whom_text_view, "field 'whoForWhomTextView'", TextView.class);
      target.buttonLayout = finder.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", ViewGroup.class);
      target.rejectButton = finder.findRequiredViewAsType(source, R.id.reject_button, "field 'rejectButton'", Button.class);
      target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
      target.qrCodeImageView = finder.findRequiredViewAsType(source, R.id.qrcode_image_view, "field 'qrCodeImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
      ReservationListFragment.RecyclerViewAdapter.ReservationViewHolder target = this.target;
      // Throws on a second unbind, because the first one dropped the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.areaTextView = null;
      target.timeSlotTextView = null;
      target.seatTextView = null;
      target.guestTextView = null;
      target.whoForWhomTextView = null;
      target.buttonLayout = null;
      target.rejectButton = null;
      target.confirmButton = null;
      target.qrCodeImageView = null;

      // Clearing the reference makes any later unbind hit the guard above instead of silently
      // nulling fields again.
      this.target = null;
    }
  }
}
