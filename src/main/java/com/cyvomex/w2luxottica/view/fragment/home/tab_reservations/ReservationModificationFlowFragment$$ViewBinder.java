/*
 * Binds the flow fragment's single content container from its layout and clears it on unbind. The
 * returned Unbinder may be used only once.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class ReservationModificationFlowFragment$$ViewBinder implements ViewBinder<com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationFlowFragment> {
    @Override
    public Unbinder bind(final Finder finder, final com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationFlowFragment target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder implements Unbinder {
        private com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationFlowFragment target;

        InnerUnbinder(com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationFlowFragment target, Finder finder, Object source) {
            this.target = target;

            // Fails during bind if content_container is missing or is not a FrameLayout. The flow
            // fragment later uses this view's id as the container for every step it adds.
            target.contentContainer = finder.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
        }

        @Override
        public void unbind() {
            // A second unbind throws rather than passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.contentContainer = null;

            target = null;
        }
    }
}
