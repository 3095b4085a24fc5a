/*
 * Binds the popup's five required views onto the dialog fragment's fields and clears them on
 * unbind. The InnerUnbinder keeps the target only until unbind, then drops it, which also marks
 * the bindings as cleared. Unlike the two picker binders, it has no base binder, so it handles the
 * whole lifecycle itself.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

// Generated code from Butter Knife. Do not modify!
public final class AreaPopupFragment$$ViewBinder implements ViewBinder<AreaPopupFragment> {
  @Override public Unbinder bind(Finder finder, AreaPopupFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards serves as the "already cleared"
     * flag.
     */
    private AreaPopupFragment target;

    InnerUnbinder(AreaPopupFragment target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so a missing id or a view of the wrong type fails at bind time,
      // naming the field.
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
      target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
      target.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
      target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
    }

    @Override
    public void unbind() {
      AreaPopupFragment target = this.target;
      // A second unbind finds the target already null and throws, so the fragment must unbind
      // exactly once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTextView = null;
      target.descriptionTextView = null;
      target.info = null;
      target.cancelButton = null;
      target.confirmButton = null;

      // Dropping the reference releases the fragment and arms the check above.
      this.target = null;
    }
  }
}
