/*
 * Binds the explore tab's header text view and recycler view into a TabExploreFragment after the
 * base refresh binder has bound its own views, and nulls both fields again on unbind.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabexplore;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public class TabExploreFragment$$ViewBinder<T extends TabExploreFragment>
        extends BaseRefreshFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends TabExploreFragment>
            extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            target.headerTextView = finder.findRequiredViewAsType(
                    source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
            // A missing recycler_view id, or a view of another type, makes binding throw with the
            // field named in the message.
            target.recyclerView = finder.findRequiredViewAsType(
                    source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            // The target is kept locally before super.unbind, so both fields are still cleared if
            // the base unbind resets it.
            T target = this.target;

            super.unbind();

            target.headerTextView = null;
            target.recyclerView = null;
        }
    }

}
