/*
 * Wires the sign-in fragment's eight view fields to views found in the given source, on top of the
 * fields the base refresh-fragment binder sets, and clears them again on unbind. bind only creates
 * an InnerUnbinder, whose constructor does every lookup; the returned Unbinder is what later
 * releases the references.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public final class EmployeeSignInFragment$$ViewBinder extends BaseRefreshFragment$$ViewBinder<EmployeeSignInFragment> {
  @Override
  public Unbinder bind(Finder finder, EmployeeSignInFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<EmployeeSignInFragment> {
    InnerUnbinder(EmployeeSignInFragment target, Finder finder, Object source) {
      // The base bindings run first, so the base fields are already set before the sign-in fields
      // below.
      super(target, finder, source);

      // Each lookup throws if the id is missing from the inflated layout or the view is not of the
      // given class; the quoted text names the field in that error.
      target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
      target.usernameEditText = finder.findRequiredViewAsType(source, R.id.username_edit_text, "field 'usernameEditText'", EditText.class);
      target.passwordEditText = finder.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
      target.loginButton = finder.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
      target.confirmViewAnimator = finder.findRequiredViewAsType(source, R.id.confirm_view_animator, "field 'confirmViewAnimator'", ViewAnimator.class);
      target.privacyPolicyCheckBox = finder.findRequiredViewAsType(source, R.id.privacy_policy_check_box, "field 'privacyPolicyCheckBox'", CheckBox.class);
      target.privacyPolicyTextView = finder.findRequiredViewAsType(source, R.id.privacy_policy_text_view, "field 'privacyPolicyTextView'", TextView.class);
      target.privacyPolicyLayout = finder.findRequiredViewAsType(source, R.id.privacy_policy_layout, "field 'privacyPolicyLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
      // Held in a local because the base unbind runs first and these fields still have to be
      // cleared afterwards.
      EmployeeSignInFragment target = this.target;

      super.unbind();

      // Dropping the view references lets a destroyed view hierarchy be collected while the
      // fragment object itself lives on.
      target.headerTextView = null;
      target.usernameEditText = null;
      target.passwordEditText = null;
      target.loginButton = null;
      target.confirmViewAnimator = null;
      target.privacyPolicyCheckBox = null;
      target.privacyPolicyTextView = null;
      target.privacyPolicyLayout = null;
    }
  }
}
