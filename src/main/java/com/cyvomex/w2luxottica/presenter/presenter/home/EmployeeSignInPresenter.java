/*
 * Handles sign-in for an employee or a consultant. init chooses the title and privacy policy URL
 * by sign-in type, onInputChanged enables login only for non-empty credentials with privacy
 * accepted, and onLoginTap calls the login service. On success it stores the token, marks the
 * session fully activated with the matching user type, starts a data refresh and periodic metadata
 * fetching, and asks the view to refresh home. On failure it shows an error mapped from the
 * response description.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.MessageForErrorCodeProvider;
import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.another.util.PeriodicMetadataFetcher;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class EmployeeSignInPresenter extends BasePresenter<EmployeeSignInPresenter.View> {

    public interface View extends ViewInterface {

        void setTitle(@Nonnull String title);

        void setProgressVisibility(boolean visibility);

        void setLoginButtonIsEnabled(boolean enabled);

        void showError(@Nonnull String error);

        void refreshHome();
    }

    public enum SignInType {
        EMPLOYEE, CONSULTANT
    }

    @Nonnull
    private final UserDataService userDataService;
    @Nonnull
    private final SessionManager sessionManager;
    @Nonnull
    private final PeriodicMetadataFetcher periodicMetadataFetcher;
    @Nonnull
    private final ReservationDataService reservationDataService;

    /**
     * Null until init runs; a null value makes onLoginTap log in as a consultant.
     */
    @Nullable
    private SignInType signInType;

    /**
     * Stays empty until init sets it for the chosen sign-in type.
     */
    private String privacyUrl = "";

    @Inject
    public EmployeeSignInPresenter(
            @Nonnull UserDataService userDataService,
            @Nonnull SessionManager sessionManager,
            @Nonnull PeriodicMetadataFetcher periodicMetadataFetcher,
            @Nonnull ReservationDataService reservationDataService
    ) {
        this.userDataService = userDataService;
        this.sessionManager = sessionManager;
        this.periodicMetadataFetcher = periodicMetadataFetcher;
        this.reservationDataService = reservationDataService;
    }

    public void init(@Nonnull SignInType signInType) {
        this.signInType = signInType;

        switch (signInType) {
            case EMPLOYEE:
                getView().setTitle(ResourcesUtil.getString(R.string.employee_login_title));
                privacyUrl = ResourcesUtil.getString(R.string.privacy_policy_url);
                break;
            case CONSULTANT:
                getView().setTitle(ResourcesUtil.getString(R.string.consultant_login_title));
                privacyUrl = ResourcesUtil.getString(R.string.privacy_policy_url_cons);
                break;
        }
    }

    public void onInputChanged(@Nonnull String username,
                               @Nonnull String password,
                               boolean acceptedPrivacy) {
        // Example: a username and password with privacy not accepted keeps the button disabled.
        getView().setLoginButtonIsEnabled(!username.isEmpty() && !password.isEmpty() && acceptedPrivacy);
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void onLoginTap(@Nonnull String username, @Nonnull String password) {
        getView().setProgressVisibility(true);

        // Any value other than EMPLOYEE, null included, is sent as a consultant login and stored
        // as the CONSULTANT kind.
        boolean isEmployeeLogin = signInType == EmployeeSignInPresenter.SignInType.EMPLOYEE;

        userDataService.login(
                username,
                password,
                isEmployeeLogin,
                loginResponse -> {
                    // If the view has detached, the session is not updated, even when the login
                    // succeeded.
                    if (!isViewAttached()) return;

                    if (loginResponse.isSucceeded()) {
                        sessionManager.setAccessToken(loginResponse.getToken());
                        sessionManager.setSessionState(SessionManager.SessionState.FULL_ACTIVATED);
                        sessionManager.setKind(isEmployeeLogin ? SessionManager.UserType.EMPLOYEE : SessionManager.UserType.CONSULTANT);
                        // The refresh outcome is ignored, and home is refreshed without waiting
                        // for it.
                        reservationDataService.refresh(() -> {

                        }, throwable -> {

                        });
                        periodicMetadataFetcher.start();
                        getView().refreshHome();
                    } else {
                        // When the description maps to no message, selfOrDefault falls back to the
                        // invalid-login string.
                        String messageString = MessageForErrorCodeProvider.get(loginResponse.getDescription());
                        getView().showError(ObjectUtils.selfOrDefault(messageString, ResourcesUtil.getString(R.string.invalid_login)));
                    }

                    // Runs after both the success branch and the failure branch.
                    getView().setProgressVisibility(false);
                },
                throwable -> {
                    // Request errors show nothing to the user beyond hiding progress.
                    if (isViewAttached())
                        getView().setProgressVisibility(false);

                    throwable.printStackTrace();
                }
        );
    }
}
