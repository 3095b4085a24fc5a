/*
 * Binds sixteen views of the new-meeting form into the fragment's fields, and clears them again on
 * unbind. bind creates an InnerUnbinder. Its constructor first runs the base binder's constructor,
 * then looks up each view by id in source and stores it in the field of the same name. unbind
 * undoes this: it runs the base unbind first and then nulls these sixteen fields. Both steps write
 * the protected fields directly, which works because the binder shares the fragment's package.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public class NewMeetingLuxotticanFragment$$ViewBinder<T extends NewMeetingLuxotticanFragment>
        extends BaseRefreshFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned Unbinder keeps the target. Calling its unbind is what releases the views,
        // and nothing else in this binder nulls them.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends NewMeetingLuxotticanFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * Every lookup is required. findRequiredViewAsType fails, naming the quoted field, when
         * the id is missing from source or the view is not of the given class. The layout must
         * therefore contain all sixteen ids with matching widget types.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            // Runs first, so the inherited bindings are in place before this subclass adds its
            // own.
            super(target, finder, source);
            target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
            target.nameTextView = finder.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
            target.companyTextView = finder.findRequiredViewAsType(source, R.id.company_text_view, "field 'companyTextView'", TextView.class);
            target.emailTextView = finder.findRequiredViewAsType(source, R.id.email_text_view, "field 'emailTextView'", TextView.class);
            target.addColleagueViewGroup = finder.findRequiredViewAsType(source, R.id.add_colleague_view_group, "field 'addColleagueViewGroup'", ViewGroup.class);
            target.contactsViewGroup = finder.findRequiredViewAsType(source, R.id.contacts_view_group, "field 'contactsViewGroup'", ViewGroup.class);
            target.wifiPrinterViewGroup = finder.findRequiredViewAsType(source, R.id.wifi_printer_view_group, "field 'wifiPrinterViewGroup'", ViewGroup.class);
            target.wifiSwitch = finder.findRequiredViewAsType(source, R.id.wifi_switch, "field 'wifiSwitch'", Switch.class);
            target.printerSwitch = finder.findRequiredViewAsType(source, R.id.printer_switch, "field 'printerSwitch'", Switch.class);
            target.dateViewGroup = finder.findRequiredViewAsType(source, R.id.date_view_group, "field 'dateViewGroup'", ViewGroup.class);
            target.dateTextView = finder.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
            target.checkboxImageButton = finder.findRequiredViewAsType(source, R.id.checkbox_image_button, "field 'checkboxImageButton'", ImageButton.class);
            target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
            target.confirmViewAnimator = finder.findRequiredViewAsType(source, R.id.confirm_view_animator, "field 'confirmViewAnimator'", ViewAnimator.class);
            target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
            target.privacyPolicyTextView = finder.findRequiredViewAsType(source, R.id.privacy_policy_text_view, "field 'privacyPolicyTextView'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is copied into a local before super.unbind(). That way the nulling below
            // still has a reference, whatever the base method does with this.target.
            T target = this.target;

            super.unbind();

            // From here on these fields are null. Any listener or view-interface call that still
            // reaches them would dereference null.
            target.headerTextView = null;
            target.nameTextView = null;
            target.companyTextView = null;
            target.emailTextView = null;
            target.addColleagueViewGroup = null;
            target.contactsViewGroup = null;
            target.wifiPrinterViewGroup = null;
            target.wifiSwitch = null;
            target.printerSwitch = null;
            target.dateViewGroup = null;
            target.dateTextView = null;
            target.checkboxImageButton = null;
            target.cancelButton = null;
            target.confirmViewAnimator = null;
            target.confirmButton = null;
            target.privacyPolicyTextView = null;
        }
    }
}
