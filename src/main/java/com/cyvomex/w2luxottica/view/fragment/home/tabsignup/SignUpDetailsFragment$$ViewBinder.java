/*
 * Binds the sign-up details fragment's eleven view fields to views in the given source after the
 * base refresh-fragment bindings, and sets them back to null on unbind. The type parameter and the
 * protected InnerUnbinder let binders for subclasses of the fragment extend these bindings instead
 * of repeating them.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public class SignUpDetailsFragment$$ViewBinder<T extends SignUpDetailsFragment> extends BaseRefreshFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * The constructor does every lookup at bind time, so a missing view fails the bind at once
     * rather than on first use.
     */
    protected static class InnerUnbinder<T extends SignUpDetailsFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            // The base class binds its own fields before this class binds the sign-up ones.
            super(target, finder, source);
            target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
            // Name and email use guest-prefixed ids while the other fields use plain ones. Each id
            // must exist in the layout with the stated class, or the lookup throws.
            target.nameEditText = finder.findRequiredViewAsType(source, R.id.guest_name_edit_text, "field 'nameEditText'", EditText.class);
            target.surnameEditText = finder.findRequiredViewAsType(source, R.id.surname_edit_text, "field 'surnameEditText'", EditText.class);
            target.companyEditText = finder.findRequiredViewAsType(source, R.id.company_edit_text, "field 'companyEditText'", EditText.class);
            target.emailEditText = finder.findRequiredViewAsType(source, R.id.guest_email_edit_text, "field 'emailEditText'", EditText.class);
            target.validationWarningTextView = finder.findRequiredViewAsType(source, R.id.validation_warning_text_view, "field 'validationWarningTextView'", TextView.class);
            target.checkboxImageButton = finder.findRequiredViewAsType(source, R.id.checkbox_image_button, "field 'checkboxImageButton'", ImageButton.class);
            target.privacyTextView = finder.findRequiredViewAsType(source, R.id.privacy_text_view, "field 'privacyTextView'", TextView.class);
            target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
            target.confirmViewAnimator = finder.findRequiredViewAsType(source, R.id.confirm_view_animator, "field 'confirmViewAnimator'", ViewAnimator.class);
            target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
        }

        @Override
        public void unbind() {
            // Captured before the base unbind so the sign-up fields can still be cleared after it
            // returns.
            T target = this.target;
            super.unbind();
            // Clears every field set in the constructor, so views from a destroyed layout are not
            // kept alive by the fragment.
            target.headerTextView = null;
            target.nameEditText = null;
            target.surnameEditText = null;
            target.companyEditText = null;
            target.emailEditText = null;
            target.validationWarningTextView = null;
            target.checkboxImageButton = null;
            target.privacyTextView = null;
            target.cancelButton = null;
            target.confirmViewAnimator = null;
            target.confirmButton = null;
        }
    }
}
