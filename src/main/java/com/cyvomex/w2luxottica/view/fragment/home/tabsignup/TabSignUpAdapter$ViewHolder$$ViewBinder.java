/*
 * Binds the sign-up option cell's single text view into TabSignUpAdapter.ViewHolder and releases
 * it again; unbinding works only once.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class TabSignUpAdapter$ViewHolder$$ViewBinder implements ViewBinder<TabSignUpAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TabSignUpAdapter.ViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private TabSignUpAdapter.ViewHolder target;

    InnerUnbinder(TabSignUpAdapter.ViewHolder target, Finder finder, Object source) {
      this.target = target;

      // Throws if the cell layout lacks the title view or if that view is not a TextView.
      target.textView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
      TabSignUpAdapter.ViewHolder target = this.target;
      // A second unbind finds the target already null and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.textView = null;

      // Clearing the target is what makes any later unbind call fail.
      this.target = null;
    }
  }
}
