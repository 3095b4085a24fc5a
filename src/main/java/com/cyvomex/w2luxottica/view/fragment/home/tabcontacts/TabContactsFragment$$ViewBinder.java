/*
 * Extends the base refresh fragment's binder to bind four more views of the contacts tab. The
 * InnerUnbinder constructor first lets the parent bind its own fields, then looks up the header,
 * animator, list and add button by id. unbind lets the parent clear its part first and then nulls
 * these four fields.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabcontacts;

import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public class TabContactsFragment$$ViewBinder<T extends TabContactsFragment> extends BaseRefreshFragment$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TabContactsFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
      target.contactListViewAnimator = finder.findRequiredViewAsType(source, R.id.contact_list_view_animator, "field 'contactListViewAnimator'", ViewAnimator.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.addContactButton = finder.findRequiredViewAsType(source, R.id.add_contact_button, "field 'addContactButton'", Button.class);
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind runs, so the four fields below are
      // still reached through it even if the parent drops its own reference.
      T target = this.target;

      super.unbind();
      target.headerTextView = null;
      target.contactListViewAnimator = null;
      target.recyclerView = null;
      target.addContactButton = null;
    }
  }
}
