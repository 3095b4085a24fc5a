/*
 * Handles the sign-up details form. onConfirmClick checks privacy consent and the email, writes
 * the entered details into SessionManager, then sends the name and company to UserDataService. On
 * success it marks the session NOT_ACTIVATED and switches to the home fragment.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import android.view.View;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.another.util.ValidationUtil;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.view.activity.OnChangeFragmentListener;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.SignUpDetailsViewInterface;

import javax.inject.Inject;

public class SignUpDetailsPresenter extends BasePresenter<SignUpDetailsViewInterface> {
    @Inject
    protected SessionManager sessionManager;
    @Inject
    protected UserDataService userDataService;

    @Inject
    public SignUpDetailsPresenter() {
        // Injects sessionManager and userDataService from the app component here, so they are set
        // even when the presenter is built with a plain constructor call, as newInstance does.
        App.get().getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onCheckboxClick(View view) {
        // Only flips the selected state of the clicked view; the presenter keeps no copy of it.
        view.setSelected(!view.isSelected());
    }

    public void onCancelClick() {
        getView().showHomeTab();
    }

    public void onConfirmClick(boolean isPrivacyAgreed, String firstName, String lastName, String company, String email,
                               SessionManager.UserType userType, OnChangeFragmentListener listener) {
        // Privacy is checked before the email, so when both fail only the privacy warning appears.
        // Either failure returns before any session value is written.
        if (!isPrivacyAgreed) {
            getView().showValidationWarning("Privacy was not agreed");
            return;
        }
        if (!ValidationUtil.isValidEmail(email)) {
            getView().showValidationWarning("Invalid email");
            return;
        }
        getView().showConfirmProgress();
        // These session values are written before the server call, and nothing in this method
        // clears them if the call fails. The email is stored as the visitor key and is not passed
        // to setUser.
        sessionManager.setVisitorKey(email);
        sessionManager.setCompany(company);
        sessionManager.setFirstName(firstName);
        sessionManager.setLastName(lastName);
        sessionManager.setKind(userType);
        userDataService.setUser(
                firstName,
                lastName,
                company,
                result -> {
                    // With the view detached, even a successful result leaves the session state
                    // and the fragment unchanged.
                    if (isViewAttached()) {
                        // On failure the confirm progress is hidden and the snackbar
                        // appears.
                        if (!result.isSucceeded()) {
                            getView().hideConfirmProgress();
                            getView().showSnackbar(result.getDescription());
                            return;
                        }
                        // The session state is set only after the server reports success, and only
                        // then does the screen switch to the home fragment.
                        sessionManager.setSessionState(SessionManager.SessionState.NOT_ACTIVATED);
                        listener.changeFragment(HomeFragment.newInstance(), FragmentAnimation.NONE);
                        getView().hideConfirmProgress();
                    }
                },
                throwable -> {
                    // On an error the stack trace is logged and the progress hidden, but no
                    // message is shown to the user.
                    L.printStackTrace(throwable);
                    if (isViewAttached()) {
                        getView().hideConfirmProgress();
                    }
                });
    }
}
