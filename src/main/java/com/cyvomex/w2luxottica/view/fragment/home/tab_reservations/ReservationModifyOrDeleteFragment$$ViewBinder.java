/*
 * Binds the three buttons of the modify-or-delete reservation dialog to the fragment's fields by
 * view id, and clears them again. bind returns an InnerUnbinder: its constructor does the lookups,
 * and its unbind nulls the fields.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class ReservationModifyOrDeleteFragment$$ViewBinder<T extends ReservationModifyOrDeleteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReservationModifyOrDeleteFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if source has no view with that id or the view is not a Button, so the
     * layout must contain all three buttons.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.deleteButton = finder.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", Button.class);
      target.modifyButton = finder.findRequiredViewAsType(source, R.id.modify_button, "field 'modifyButton'", Button.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing the target afterwards makes a second unbind call fail here instead of silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.deleteButton = null;
      target.modifyButton = null;
      target.cancelButton = null;

      this.target = null;
    }
  }
}
