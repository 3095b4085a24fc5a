/*
 * Binds the sign-up list fragment's required RecyclerView after the base refresh binder has bound
 * its views. On unbind it nulls the field again, after the superclass has released its own views.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public class TabSignUpFragment$$ViewBinder<T extends TabSignUpFragment> extends BaseRefreshFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TabSignUpFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Throws if login_options_list is missing from the layout or is not a RecyclerView.
      target.loginOptionsList = finder.findRequiredViewAsType(source, R.id.login_options_list, "field 'loginOptionsList'", RecyclerView.class);
    }

    @Override public void unbind() {
      // The target is kept in a local before super.unbind(), so loginOptionsList can still be
      // cleared afterwards.
      T target = this.target;

      super.unbind();

      target.loginOptionsList = null;
    }
  }
}
