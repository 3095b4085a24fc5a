/*
 * Binds the notifications settings fragment's list and progress views to views found by id in the
 * source, on top of whatever the toolbar base binder binds, and clears them again on unbind. bind
 * creates an InnerUnbinder whose constructor runs the base lookups first and then these two;
 * unbind lets the base clear its bindings before nulling the two fields here.
 */
package com.cyvomex.w2luxottica.view.fragment.settings.notifications;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment$$ViewBinder;

public final class NotificationsSettingsFragment$$ViewBinder
        extends BaseToolbarFragment$$ViewBinder<NotificationsSettingsFragment> {

    @Override
    public Unbinder bind(Finder finder,
                         NotificationsSettingsFragment target,
                         Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder
            extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<
            NotificationsSettingsFragment>
    {
        InnerUnbinder(NotificationsSettingsFragment target,
                      Finder finder,
                      Object source) {
            super(target, finder, source);
            // findRequiredViewAsType fails when the id is absent or the view has the wrong type,
            // and the quoted field name is used in that failure message.
            target.recyclerView = finder.findRequiredViewAsType(
                    source,
                    R.id.recycler_view,
                    "field 'recyclerView'",
                    RecyclerView.class
            );
            target.progressBar = finder.findRequiredViewAsType(
                    source,
                    R.id.progress_bar,
                    "field 'progressBar'",
                    ProgressBar.class
            );
        }

        @Override
        public void unbind() {
            // A local copy of the target is taken before super.unbind(), so the two fields below
            // can still be cleared even if the base unbinder resets its own reference.
            final NotificationsSettingsFragment target = this.target;
            super.unbind();

            target.recyclerView = null;
            target.progressBar = null;
        }
    }
}
