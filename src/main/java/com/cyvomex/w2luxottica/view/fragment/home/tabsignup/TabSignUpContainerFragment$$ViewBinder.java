/*
 * Binds the container fragment's one required view, containerViewGroup, after the base toolbar
 * binder has bound its own views. On unbind it nulls that field again.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment$$ViewBinder;

public class TabSignUpContainerFragment$$ViewBinder<T extends TabSignUpContainerFragment> extends BaseToolbarFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TabSignUpContainerFragment> extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
      // ViewGroup.
      target.containerViewGroup = finder.findRequiredViewAsType(source, R.id.container_view_group, "field 'containerViewGroup'", ViewGroup.class);
    }

    @Override public void unbind() {
      // The target is read into a local first, so the field can still be cleared after
      // super.unbind() has run.
      T target = this.target;

      super.unbind();

      target.containerViewGroup = null;
    }
  }
}
