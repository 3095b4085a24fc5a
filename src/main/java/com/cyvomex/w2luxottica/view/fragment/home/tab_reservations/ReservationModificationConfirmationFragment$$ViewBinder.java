/*
 * Connects the views of the reservation modification confirmation layout to the fragment's fields,
 * and later clears them. bind creates an InnerUnbinder, and that constructor looks up all ten
 * views in source at once and writes them into the target. The returned Unbinder is the only way
 * to undo this. Its unbind may run just once; after that the fragment holds no references to these
 * views.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class ReservationModificationConfirmationFragment$$ViewBinder implements ViewBinder<com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationConfirmationFragment> {
    @Override
    public Unbinder bind(final Finder finder, final com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationConfirmationFragment target, Object source) {
        // No lookup happens here beyond building the object. Every lookup runs in the
        // InnerUnbinder constructor, so a missing view makes bind itself fail.
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder implements Unbinder {
        /**
         * Holds the fragment until unbind runs. A null value afterwards marks the bindings as
         * cleared.
         */
        private com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationConfirmationFragment target;

        InnerUnbinder(com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationConfirmationFragment target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails if source has no view with that id, or if the view is not of the
            // given class. The quoted field name is what the failure message reports. The fields
            // are assigned directly, so the fragment's fields must not be private.
            target.dateTextView = finder.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
            target.areaTextView = finder.findRequiredViewAsType(source, R.id.area_text_view, "field 'areaTextView'", TextView.class);
            target.timeSlotTextView = finder.findRequiredViewAsType(source, R.id.time_slot_text_view, "field 'timeSlotTextView'", TextView.class);
            target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
            target.whoBookedTextView = finder.findRequiredViewAsType(source, R.id.who_booked_text_view, "field 'whoBookedTextView'", TextView.class);
            target.closeImageView = finder.findRequiredViewAsType(source, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
            target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
            target.serviceCheckBox = finder.findRequiredViewAsType(source, R.id.service_check_box, "field 'serviceCheckBox'", CheckBox.class);
            target.confirmViewAnimator = finder.findRequiredViewAsType(source, R.id.confirm_view_animator, "field 'confirmViewAnimator'", ViewAnimator.class);
            target.whoForWhomBookedTextView = finder.findRequiredViewAsType(source, R.id.who_for_whom_booked_text_view, "field 'whoForWhomBookedTextView'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second unbind on the same object throws rather than passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.dateTextView = null;
            target.areaTextView = null;
            target.timeSlotTextView = null;
            target.confirmButton = null;
            target.whoBookedTextView = null;
            target.closeImageView = null;
            target.titleTextView = null;
            target.serviceCheckBox = null;
            target.confirmViewAnimator = null;
            target.whoForWhomBookedTextView = null;

            // Dropping the target releases the fragment and also triggers the check above on any
            // later call.
            target = null;
        }
    }
}
