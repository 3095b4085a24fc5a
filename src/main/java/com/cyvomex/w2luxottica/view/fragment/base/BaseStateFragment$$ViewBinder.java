/*
 * Extends the toolbar fragment's binder with the view animator and three state views. All four
 * lookups are optional, so a fragment layout may leave any of them out and get null fields. unbind
 * runs the parent's unbind and then clears these four fields.
 */
package com.cyvomex.w2luxottica.view.fragment.base;

import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;

public class BaseStateFragment$$ViewBinder<T extends BaseStateFragment> extends BaseToolbarFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseStateFragment> extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.viewAnimator = finder.findOptionalViewAsType(source, R.id.view_animator, "field 'viewAnimator'", ViewAnimator.class);
      // These are looked up as plain views because they are only used as children to locate inside
      // the animator.
      target.emptyStateView = finder.findOptionalView(source, R.id.empty_state_view);
      target.loadStateView = finder.findOptionalView(source, R.id.load_state_view);
      target.showStateView = finder.findOptionalView(source, R.id.show_state_view);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.viewAnimator = null;
      target.emptyStateView = null;
      target.loadStateView = null;
      target.showStateView = null;
    }
  }

}
