/*
 * Binds the meeting tab's header, list and new-meeting button into TabMeetingFragment's fields,
 * and clears them on unbind. The inner unbinder runs the base binder's constructor first, then
 * looks up the three views by id in source. Every lookup is required, so the layout must hold all
 * three ids with matching widget types. unbind keeps a local copy of the target, runs the base
 * unbind, then nulls the three fields.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public class TabMeetingFragment$$ViewBinder<T extends TabMeetingFragment>
        extends BaseRefreshFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends TabMeetingFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);
            target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
            target.newMeetingButton = finder.findRequiredViewAsType(source, R.id.new_meeting_button, "field 'newMeetingButton'", Button.class);
        }

        @Override
        public void unbind() {
            T target = this.target;

            super.unbind();

            target.headerTextView = null;
            target.recyclerView = null;
            target.newMeetingButton = null;
        }
    }
}
