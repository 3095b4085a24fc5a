/*
 * Binds MainActivity's containerViewGroup field to the view with id container_view_group, and
 * clears it again on unbind. bind returns an InnerUnbinder that holds the target. unbind may be
 * called once: a second call finds the target null and throws IllegalStateException.
 */
package com.cyvomex.w2luxottica.view.activity;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
      return new InnerUnbinder<T>(target, finder, source);
  }

    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // This is a required lookup, so ButterKnife fails with an exception if the id is
            // missing from the layout or the view is not a ViewGroup.
            target.containerViewGroup = finder.findRequiredViewAsType(source, R.id.container_view_group, "field 'containerViewGroup'", ViewGroup.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.containerViewGroup = null;

            this.target = null;
        }
    }
}
