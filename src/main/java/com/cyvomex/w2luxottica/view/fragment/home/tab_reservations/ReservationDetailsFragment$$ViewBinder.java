/*
 * Binds the twelve view fields of ReservationDetailsFragment to views looked up by id in a source,
 * and clears them again later. bind hands all the work to a new InnerUnbinder, whose constructor
 * does every lookup at once. The unbind method of that unbinder nulls the same fields. The two
 * must run in that order, and unbind only once.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

@SuppressWarnings("unchecked")
public final class ReservationDetailsFragment$$ViewBinder implements ViewBinder<ReservationDetailsFragment> {

    @Override
    public Unbinder bind(final Finder finder, final ReservationDetailsFragment target, Object source) {
        // Each bind call yields a separate unbinder that holds its own target reference, so
        // unbinding one leaves any other untouched.
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder implements Unbinder {

        /**
         * Set in the constructor and nulled at the end of unbind; a null here is what marks the
         * bindings as already cleared.
         */
        private ReservationDetailsFragment target;

        InnerUnbinder(final ReservationDetailsFragment target, Finder finder, Object source) {
            this.target = target;

            // Each lookup writes straight into a fragment field, so those fields must stay
            // non-private. The quoted string names the field, so ButterKnife's error for a missing
            // or wrongly typed view points at it.
            target.closeImageView = finder.findRequiredViewAsType(source, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
            target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
            target.dateTextView = finder.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
            target.areaTextView = finder.findRequiredViewAsType(source, R.id.area_text_view, "field 'areaTextView'", TextView.class);
            target.timeSlotTextView = finder.findRequiredViewAsType(source, R.id.time_slot_text_view, "field 'timeSlotTextView'", TextView.class);
            target.guestTitleTextView = finder.findRequiredViewAsType(source, R.id.guest_title_text_view, "field 'guestTitleTextView'", TextView.class);
            target.guestTextView = finder.findRequiredViewAsType(source, R.id.guest_text_view, "field 'guestTextView'", TextView.class);
            target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
            target.serviceTextView = finder.findRequiredViewAsType(source, R.id.service_text_view, "field 'serviceTextView'", TextView.class);
            target.actionButtonsContainer = finder.findRequiredViewAsType(source, R.id.action_buttons_container, "field 'actionButtonsContainer'", LinearLayout.class);
            target.whoForWhomBookedTextView = finder.findRequiredViewAsType(source, R.id.who_for_whom_booked_text_view, "field 'whoForWhomBookedTextView'", TextView.class);
            target.qrCodeImageView = finder.findRequiredViewAsType(source, R.id.qrcode_image_view, "field 'qrCodeImageView'", ImageView.class);
        }

        @Override
        public void unbind() {
            // A repeated unbind throws rather than passing silently, because the first call left
            // target null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Nulling every field bound above drops the fragment's references to the destroyed
            // view tree. This list must stay in step with the constructor whenever a view is added
            // or removed.
            target.closeImageView = null;
            target.titleTextView = null;
            target.dateTextView = null;
            target.areaTextView = null;
            target.timeSlotTextView = null;
            target.guestTitleTextView = null;
            target.guestTextView = null;
            target.progressBar = null;
            target.serviceTextView = null;
            target.actionButtonsContainer = null;
            target.whoForWhomBookedTextView = null;
            target.qrCodeImageView = null;

            target = null;
        }
    }
}
