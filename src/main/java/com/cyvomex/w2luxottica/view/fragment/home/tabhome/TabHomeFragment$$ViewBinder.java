/*
 * Binds the views of the home tab layout to the matching fields of a TabHomeFragment and clears
 * those fields again on unbind. bind hands the work to InnerUnbinder, whose constructor first lets
 * the base binder bind its own views and then looks up each view by resource id and casts it to
 * the field's type. unbind runs the base cleanup and then sets every field bound here back to
 * null.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabhome;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

@SuppressWarnings("unchecked")
public class TabHomeFragment$$ViewBinder<T extends TabHomeFragment> extends BaseRefreshFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Simple unbinding. If the view is recreated {@link Fragment#onDestroyView},
     * the view references must be nullified.
     */
    protected static class InnerUnbinder<T extends TabHomeFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * The super call must come first, so the base fields are bound before the fields specific
         * to this screen.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // Each lookup is required, so a layout without one of these ids, or with the wrong
            // view type, fails here rather than leaving a null field. The quoted field name is
            // used only in that failure message.
            target.headerViewAnimator = finder.findRequiredViewAsType(source, R.id.header_view_animator, "field 'headerViewAnimator'", ViewAnimator.class);
            target.signUpButton = finder.findRequiredViewAsType(source, R.id.sign_up_button, "field 'signUpButton'", Button.class);
            target.verifyButton = finder.findRequiredViewAsType(source, R.id.verify_button, "field 'verifyButton'", Button.class);
            target.addContactsButton = finder.findRequiredViewAsType(source, R.id.add_contact_button, "field 'addContactsButton'", Button.class);
            target.addBookingButton = finder.findRequiredViewAsType(source, R.id.add_booking_button, "field 'addBookingButton'", Button.class);
            target.exploreViewAnimator = finder.findRequiredViewAsType(source, R.id.explore_view_animator, "field 'exploreViewAnimator'", ViewAnimator.class);
            target.exploreViewGroup = finder.findRequiredViewAsType(source, R.id.explore_view_group, "field 'exploreViewGroup'", ViewGroup.class);
            target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
            target.socialButtonsContainer = finder.findRequiredViewAsType(source, R.id.social_buttons_container, "field 'socialButtonsContainer'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            // The target is read into a local before the base unbind runs, and the fields below
            // are nulled through that local.
            T target = this.target;

            super.unbind();

            // Nulling every field bound in the constructor lets the old views be freed once the
            // fragment's view is destroyed.
            target.headerViewAnimator = null;
            target.signUpButton = null;
            target.verifyButton = null;
            target.addContactsButton = null;
            target.addBookingButton = null;
            target.exploreViewAnimator = null;
            target.exploreViewGroup = null;
            target.headerTextView = null;
            target.socialButtonsContainer = null;
        }
    }
}
