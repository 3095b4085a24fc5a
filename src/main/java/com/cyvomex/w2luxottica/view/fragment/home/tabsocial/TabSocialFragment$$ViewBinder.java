/*
 * Binds the social buttons container onto a TabSocialFragment after the parent binder's own
 * bindings, and clears it on unbind, so the field is set only while the view is bound.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsocial;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public class TabSocialFragment$$ViewBinder<T extends TabSocialFragment> extends BaseRefreshFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TabSocialFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The view is required: if source has no view with this id, binding fails at once instead of
      // leaving the field null.
      target.socialButtonsContainer = finder.findRequiredViewAsType(source, R.id.social_buttons_container, "field 'socialButtonsContainer'", LinearLayout.class);
    }

    @Override public void unbind() {
      // The target is read before super.unbind(), which may clear the stored reference.
      T target = this.target;
      super.unbind();

      target.socialButtonsContainer = null;
    }
  }
}
