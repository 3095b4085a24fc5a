/*
 * Binds the dialog's confirm and cancel buttons into the fragment's fields from an inflated view,
 * and clears those fields again on unbind.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class WhetherToReplaceColleagueDialogFragment$$ViewBinder<T extends WhetherToReplaceColleagueDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WhetherToReplaceColleagueDialogFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing from the source or the view is not a Button; the
     * quoted field text goes into that error message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.confirmButton = null;
      target.cancelButton = null;

      this.target = null;
    }
  }
}
