/*
 * Binds the nine view fields of ReservationInfoFragment to views looked up by id, and clears them
 * again. It covers the same rows as the details binder minus the progress bar, the action button
 * container and the QR code image. The constructor performs every lookup, and unbind nulls the
 * same fields once.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

@SuppressWarnings("unchecked")
public final class ReservationInfoFragment$$ViewBinder implements ViewBinder<ReservationInfoFragment> {

    @Override
    public Unbinder bind(final Finder finder, final ReservationInfoFragment target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder implements Unbinder {

        private ReservationInfoFragment target;

        InnerUnbinder(final ReservationInfoFragment target, Finder finder, Object source) {
            this.target = target;

            // Each string names its target field, so ButterKnife's error for a missing or mistyped
            // view identifies it. These direct writes need the fragment fields to be non-private.
            target.closeImageView = finder.findRequiredViewAsType(source, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
            target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
            target.dateTextView = finder.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
            target.areaTextView = finder.findRequiredViewAsType(source, R.id.area_text_view, "field 'areaTextView'", TextView.class);
            target.timeSlotTextView = finder.findRequiredViewAsType(source, R.id.time_slot_text_view, "field 'timeSlotTextView'", TextView.class);
            target.guestTitleTextView = finder.findRequiredViewAsType(source, R.id.guest_title_text_view, "field 'guestTitleTextView'", TextView.class);
            target.guestTextView = finder.findRequiredViewAsType(source, R.id.guest_text_view, "field 'guestTextView'", TextView.class);
            target.serviceTextView = finder.findRequiredViewAsType(source, R.id.service_text_view, "field 'serviceTextView'", TextView.class);
            target.whoForWhomBookedTextView = finder.findRequiredViewAsType(source, R.id.who_for_whom_booked_text_view, "field 'whoForWhomBookedTextView'", TextView.class);
        }

        @Override
        public void unbind() {
            // target is null only after an earlier unbind, so a repeated call throws
            // IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Keep this list in step with the constructor so no view from a destroyed layout stays
            // referenced.
            target.closeImageView = null;
            target.titleTextView = null;
            target.dateTextView = null;
            target.areaTextView = null;
            target.timeSlotTextView = null;
            target.guestTitleTextView = null;
            target.guestTextView = null;
            target.serviceTextView = null;
            target.whoForWhomBookedTextView = null;

            target = null;
        }
    }
}
