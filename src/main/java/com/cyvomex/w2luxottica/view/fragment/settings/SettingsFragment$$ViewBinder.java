/*
 * Binds the tab layout and view pager of a SettingsFragment on top of the toolbar bindings of its
 * parent binder. On unbind it nulls both fields after the parent has cleared its own.
 */
package com.cyvomex.w2luxottica.view.fragment.settings;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment$$ViewBinder;

public final class SettingsFragment$$ViewBinder extends BaseToolbarFragment$$ViewBinder<SettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, SettingsFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<SettingsFragment> {
    InnerUnbinder(SettingsFragment target, Finder finder, Object source) {
      super(target, finder, source);

      // Both lookups are required: if either id is missing from source, binding fails at once
      // instead of leaving a null field for onViewCreated to use.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    }

    @Override public void unbind() {
      // The target is kept in a local because super.unbind() may clear this.target.
      SettingsFragment target = this.target;

      super.unbind();

      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
