/*
 * Binds the add-contact dialog's views into the fragment's fields and clears them again. bind
 * hands off to InnerUnbinder, whose constructor looks up each view by resource id in the given
 * source and assigns it to the target. unbind later nulls those same fields and drops its
 * reference to the target, so a second unbind fails.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabcontacts;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class AddContactDialogFragment$$ViewBinder<T extends AddContactDialogFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddContactDialogFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required: a missing id or a view of the wrong type makes the finder throw,
      // and the quoted field name says which binding broke.
      target.emailEditText = finder.findRequiredViewAsType(source, R.id.guest_email_edit_text, "field 'emailEditText'", EditText.class);
      target.requestViewAnimator = finder.findRequiredViewAsType(source, R.id.request_view_animator, "field 'requestViewAnimator'", ViewAnimator.class);
      target.requestButton = finder.findRequiredViewAsType(source, R.id.request_button, "field 'requestButton'", Button.class);
      target.addressBookButton = finder.findRequiredViewAsType(source, R.id.address_book_button, "field 'addressBookButton'", Button.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so calling it twice throws instead of quietly
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.emailEditText = null;
      target.requestViewAnimator = null;
      target.requestButton = null;
      target.addressBookButton = null;
      target.cancelButton = null;

      this.target = null;
    }
  }
}
