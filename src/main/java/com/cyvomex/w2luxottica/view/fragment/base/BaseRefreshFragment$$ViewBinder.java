/*
 * Extends the state fragment's binder with one optional lookup for the swipe refresh layout, so a
 * layout without it leaves the field null instead of failing. unbind chains to the parent's unbind
 * before clearing this field.
 */
package com.cyvomex.w2luxottica.view.fragment.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;

public class BaseRefreshFragment$$ViewBinder<T extends BaseRefreshFragment> extends BaseStateFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends BaseRefreshFragment> extends BaseStateFragment$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.swipeRefreshLayout = finder.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      // target is kept in a local before super.unbind() so the field can still be cleared,
      // whatever the parent does to its own reference.
      T target = this.target;

      super.unbind();

      target.swipeRefreshLayout = null;
    }
  }

}
