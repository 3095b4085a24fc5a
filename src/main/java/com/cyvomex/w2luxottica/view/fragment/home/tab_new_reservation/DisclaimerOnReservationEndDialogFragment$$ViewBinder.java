/*
 * Binds the disclaimer dialog's message text view and close button onto the fragment and clears
 * them on unbind; the unbinder keeps the target so that it can clear the fields later.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class DisclaimerOnReservationEndDialogFragment$$ViewBinder<T extends DisclaimerOnReservationEndDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Generic over T, so the binder can also be used for subclasses of the disclaimer fragment.
   */
  protected static class InnerUnbinder<T extends DisclaimerOnReservationEndDialogFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.messageTextView = finder.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
      target.closeButton = finder.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.messageTextView = null;
      target.closeButton = null;

      // Dropping the reference marks the binding as cleared and releases the fragment.
      this.target = null;
    }
  }
}
