/*
 * Binds the verify screen's five required views after the base refresh binder: the explanation
 * text, the resend and cancel ViewAnimators, and their buttons. Unbind lets the superclass release
 * its views first, then nulls all five fields so the fragment holds no view references once its
 * view is gone.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public class TabVerifyFragment$$ViewBinder<T extends TabVerifyFragment> extends BaseRefreshFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TabVerifyFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup throws if its id is missing from the layout or the view has the wrong type, so
      // the layout must declare all five views.
      target.explanationTextView = finder.findRequiredViewAsType(source, R.id.explanation_text_view, "field 'explanationTextView'", TextView.class);
      target.resendViewAnimator = finder.findRequiredViewAsType(source, R.id.resend_view_animator, "field 'resendViewAnimator'", ViewAnimator.class);
      target.resendEmailButton = finder.findRequiredViewAsType(source, R.id.resend_email_button, "field 'resendEmailButton'", Button.class);
      target.cancelViewAnimator = finder.findRequiredViewAsType(source, R.id.cancel_view_animator, "field 'cancelViewAnimator'", ViewAnimator.class);
      target.cancelRegistrationButton = finder.findRequiredViewAsType(source, R.id.cancel_registration_button, "field 'cancelRegistrationButton'", Button.class);
    }

    @Override public void unbind() {
      // The target is read before super.unbind(), so the fields below can still be cleared
      // afterwards.
      T target = this.target;

      super.unbind();

      target.explanationTextView = null;
      target.resendViewAnimator = null;
      target.resendEmailButton = null;
      target.cancelViewAnimator = null;
      target.cancelRegistrationButton = null;
    }
  }
}
