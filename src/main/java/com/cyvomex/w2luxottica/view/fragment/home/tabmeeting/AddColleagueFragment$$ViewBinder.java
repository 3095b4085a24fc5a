/*
 * Binds the add colleague form's views to the matching fields of an AddColleagueFragment and
 * clears them again on unbind. bind hands the work to InnerUnbinder, whose constructor lets the
 * base binder bind its views first and then looks up each field by resource id with the expected
 * type. unbind reverses this after the base cleanup.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

@SuppressWarnings("unchecked")
public class AddColleagueFragment$$ViewBinder<T extends AddColleagueFragment> extends BaseRefreshFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Simple unbinding. If the view is recreated {@link Fragment#onDestroyView},
     * the view references must be nullified.
     */
    protected static class InnerUnbinder<T extends AddColleagueFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * The base binding runs first, and only then are the fields specific to this screen looked
         * up.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // Every lookup is required: a missing id or a wrong view type fails at bind time. The
            // quoted names appear only in that error.
            target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
            target.nameEditText = finder.findRequiredViewAsType(source, R.id.guest_name_edit_text, "field 'nameEditText'", EditText.class);
            target.surnameEditText = finder.findRequiredViewAsType(source, R.id.surname_edit_text, "field 'surnameEditText'", EditText.class);
            target.emailEditText = finder.findRequiredViewAsType(source, R.id.guest_email_edit_text, "field 'emailEditText'", EditText.class);
            target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
            target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
            target.colleaguesViewGroup = finder.findRequiredViewAsType(source, R.id.colleagues_view_group, "field 'colleaguesViewGroup'", ViewGroup.class);
            target.errorAlreadyAddedTextView = finder.findRequiredViewAsType(source, R.id.error_already_added_text_view, "field 'errorAlreadyAddedTextView'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is captured before the base unbind runs, and the nulling below uses that
            // captured reference.
            T target = this.target;

            super.unbind();

            // Every field bound in the constructor is reset here, so no old view stays referenced
            // after the view is destroyed.
            target.headerTextView = null;
            target.nameEditText = null;
            target.surnameEditText = null;
            target.emailEditText = null;
            target.cancelButton = null;
            target.confirmButton = null;
            target.colleaguesViewGroup = null;
            target.errorAlreadyAddedTextView = null;
        }
    }
}
