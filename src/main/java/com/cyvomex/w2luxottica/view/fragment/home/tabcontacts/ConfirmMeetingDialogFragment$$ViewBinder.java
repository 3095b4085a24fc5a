/*
 * Binds the meeting-confirmation dialog's text view and two buttons into its fields and clears
 * them again later. bind returns an InnerUnbinder whose constructor looks up each view by id in
 * the source. unbind nulls the three fields and drops the target.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabcontacts;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class ConfirmMeetingDialogFragment$$ViewBinder<T extends ConfirmMeetingDialogFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmMeetingDialogFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, so a layout missing one of these ids fails at bind time instead
      // of leaving a null field.
      target.meetingWithTextView = finder.findRequiredViewAsType(source, R.id.meeting_with_text_view, "field 'meetingWithTextView'", TextView.class);
      target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means this unbinder has already been used, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.meetingWithTextView = null;
      target.confirmButton = null;
      target.cancelButton = null;

      this.target = null;
    }
  }
}
