/*
 * Butter Knife binder for BaseToolbarFragment. bind builds an InnerUnbinder, whose constructor
 * looks up the toolbar in the source view and writes it into the fragment. unbind later sets that
 * field back to null.
 */
package com.cyvomex.w2luxottica.view.fragment.base;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

/**
 * Binds the optional toolbar; the binders of the subclasses extend this one.
 */
public class BaseToolbarFragment$$ViewBinder<T extends BaseToolbarFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseToolbarFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Optional: layouts without a toolbar leave the field null.
      target.toolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbind works only once: it clears target at the end, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Releases the toolbar so the fragment holds no reference to it after unbinding.
      target.toolbar = null;

      this.target = null;
    }
  }
}
