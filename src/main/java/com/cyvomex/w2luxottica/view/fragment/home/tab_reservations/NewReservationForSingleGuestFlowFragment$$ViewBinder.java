/*
 * Extends the toolbar binder, so the superclass binds the shared toolbar views first and this
 * class then adds the flow fragment's content container and progress bar. Unbinding mirrors that
 * order: the superclass clears its own bindings, and this class clears the two extra fields.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment$$ViewBinder;

public final class NewReservationForSingleGuestFlowFragment$$ViewBinder extends
        BaseToolbarFragment$$ViewBinder<NewReservationForSingleGuestFlowFragment> {

    @Override
    public Unbinder bind(Finder finder, final NewReservationForSingleGuestFlowFragment target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder
            extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<NewReservationForSingleGuestFlowFragment> {

        InnerUnbinder(NewReservationForSingleGuestFlowFragment target, Finder finder, Object source) {
            super(target, finder, source);
            target.contentContainer = finder.findRequiredViewAsType(source, R.id.content_container,
                    "field 'contentContainer'", FrameLayout.class);
            target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar,
                    "field 'progressBar'", ProgressBar.class);
        }

        @Override public void unbind() {
            // Read before super.unbind() so this method still holds the fragment once the base
            // unbinder has run.
            final NewReservationForSingleGuestFlowFragment target = this.target;
            super.unbind();
            target.contentContainer = null;
            target.progressBar = null;
        }
    }
}
