/*
 * Binds the meeting form's views into a NewMeetingFragment and clears them again, on top of
 * whatever the base refresh-fragment binder binds. bind() only creates an InnerUnbinder, whose
 * constructor first lets the base unbinder do its binding and then looks up each view by id in
 * source and assigns it to the fragment's matching field. unbind() reverses this: the base class
 * unbinds first, then every field set here is set back to null. Between bind and unbind, the
 * fragment's view fields are non-null.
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

public class NewMeetingFragment$$ViewBinder<T extends NewMeetingFragment> extends BaseRefreshFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Binding happens entirely inside the unbinder's constructor, so the returned object is also
    // the handle the fragment must later call unbind() on.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewMeetingFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base constructor runs first, so the fields it binds are already set before this class
      // binds its own.
      super(target, finder, source);

      // Each lookup is required: Butter Knife throws if the id is missing from source or the view
      // is not of the given class, and the quoted field description goes into that error message.
      target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
      target.nameTextView = finder.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
      target.companyTextView = finder.findRequiredViewAsType(source, R.id.company_text_view, "field 'companyTextView'", TextView.class);
      target.emailTextView = finder.findRequiredViewAsType(source, R.id.email_text_view, "field 'emailTextView'", TextView.class);
      // View groups are bound as plain ViewGroup, so the layout may use any container type for
      // these ids.
      target.addColleagueViewGroup = finder.findRequiredViewAsType(source, R.id.add_colleague_view_group, "field 'addColleagueViewGroup'", ViewGroup.class);
      target.contactsViewGroup = finder.findRequiredViewAsType(source, R.id.contacts_view_group, "field 'contactsViewGroup'", ViewGroup.class);
      target.selectContactViewGroup = finder.findRequiredViewAsType(source, R.id.select_contact_view_group, "field 'selectContactViewGroup'", ViewGroup.class);
      target.contactNameTextView = finder.findRequiredViewAsType(source, R.id.contact_name_text_view, "field 'contactNameTextView'", TextView.class);
      target.wifiPrinterViewGroup = finder.findRequiredViewAsType(source, R.id.wifi_printer_view_group, "field 'wifiPrinterViewGroup'", ViewGroup.class);
      target.wifiSwitch = finder.findRequiredViewAsType(source, R.id.wifi_switch, "field 'wifiSwitch'", Switch.class);
      target.printerSwitch = finder.findRequiredViewAsType(source, R.id.printer_switch, "field 'printerSwitch'", Switch.class);
      target.dateViewGroup = finder.findRequiredViewAsType(source, R.id.date_view_group, "field 'dateViewGroup'", ViewGroup.class);
      target.dateTextView = finder.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
      target.checkboxImageButton = finder.findRequiredViewAsType(source, R.id.checkbox_image_button, "field 'checkboxImageButton'", ImageButton.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
      // Bound as ViewAnimator, so the confirm area can switch between its children by index; the
      // fragment pages through them to show and hide progress.
      target.confirmViewAnimator = finder.findRequiredViewAsType(source, R.id.confirm_view_animator, "field 'confirmViewAnimator'", ViewAnimator.class);
      target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
      target.privacyPolicyTextView = finder.findRequiredViewAsType(source, R.id.privacy_policy_text_view, "field 'privacyPolicyTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      // target is copied to a local before super.unbind(), so the field clearing below does not
      // depend on what the base unbind does to this.target.
      T target = this.target;
      super.unbind();

      // After this clearing, any fragment code that touches these fields, such as a pending
      // delayed post, sees null.
      target.headerTextView = null;
      target.nameTextView = null;
      target.companyTextView = null;
      target.emailTextView = null;
      target.addColleagueViewGroup = null;
      target.contactsViewGroup = null;
      target.selectContactViewGroup = null;
      target.contactNameTextView = null;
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
