/*
 * Butter Knife binder for HomeFragment. The unbinder's constructor writes tabLayout and
 * containerViewGroup from the source view. unbind nulls both fields and then its own target.
 */
package com.cyvomex.w2luxottica.view.fragment.home;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the tab bar and the container of the current tab's screen.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // These are required lookups: if the layout lacks either id, the finder throws rather than
      // leaving the field null.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
      target.containerViewGroup = finder.findRequiredViewAsType(source, R.id.container_view_group, "field 'containerViewGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabLayout = null;
      target.containerViewGroup = null;

      // Cleared last, which arms the check above for any later call.
      this.target = null;
    }
  }
}
