/*
 * Sends user and account requests to the inherited apiInterface and delivers the asynchronous
 * result to listeners supplied by the caller. Most methods build a request from the session's
 * device id and visitor key and route the callback through handleResponse or handleFailure. Login
 * first waits for a push token from firebaseTokenProvider before sending. The app-version lookup
 * reads the response itself and calls the listeners directly. The session manager arrives through
 * the constructor rather than by component field injection.
 */
package com.cyvomex.w2luxottica.model.data.service;

import androidx.core.util.Consumer;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.FirebaseTokenProvider;
import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.another.util.PlatformUtil;
import com.cyvomex.w2luxottica.model.data.request.AppsVersionsRequest;
import com.cyvomex.w2luxottica.model.data.request.CredentialsRequest;
import com.cyvomex.w2luxottica.model.data.request.LoginRequest;
import com.cyvomex.w2luxottica.model.data.request.RegistrationRequest;
import com.cyvomex.w2luxottica.model.data.response.AppsVersionsResponse;
import com.cyvomex.w2luxottica.model.data.response.LoginResponse;
import com.cyvomex.w2luxottica.model.data.response.ResultResponse;
import com.cyvomex.w2luxottica.model.data.response.UserEnabledResponse;
import com.cyvomex.w2luxottica.model.data.service.base.DataService;
import com.cyvomex.w2luxottica.model.data.service.base.OnFailureListener;
import com.cyvomex.w2luxottica.model.data.service.base.OnSuccessListener;
import com.cyvomex.w2luxottica.model.data.source.CallbackHelper;
import com.cyvomex.w2luxottica.presenter.viewobject.SupportedAppVersions;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class UserDataService extends DataService {

    /**
     * Supplies the device id and visitor key for every request except login and the app-version
     * lookup.
     */
    private final SessionManager sessionManager;
    /**
     * Supplies the push token for login. Even when it fails, a login attempt still follows.
     */
    private final FirebaseTokenProvider firebaseTokenProvider;

    @Inject
    public UserDataService(
            SessionManager sessionManager,
            FirebaseTokenProvider firebaseTokenProvider) {
        this.sessionManager = sessionManager;
        this.firebaseTokenProvider = firebaseTokenProvider;
    }

    /**
     * Asks the server about the current device and visitor pair. The UserEnabledResponse reaches
     * the listener through handleResponse.
     */
    public void isUserEnabled(final OnSuccessListener<UserEnabledResponse> onSuccessListener, final OnFailureListener onFailureListener) {
        CredentialsRequest credentialsRequest = new CredentialsRequest(sessionManager.getDeviceId(), sessionManager.getVisitorKey());
        apiInterface.isUserEnabled(credentialsRequest).enqueue(new CallbackHelper<UserEnabledResponse>() {

            @Override
            public void onResponse(UserEnabledResponse response) {
                handleResponse(onSuccessListener, response);
            }

            @Override
            public void onFailure(Throwable t) {
                handleFailure(onFailureListener, t);
            }
        });
    }

    /**
     * The registration request pairs the session's device id and visitor key with the given names
     * and email address, which are forwarded here without any checks.
     */
    public void setUser(String firstName, String lastName, String emailAddress, final OnSuccessListener<ResultResponse> onSuccessListener, final OnFailureListener onFailureListener) {
        RegistrationRequest registrationRequest = new RegistrationRequest(sessionManager.getDeviceId(), sessionManager.getVisitorKey(), firstName, lastName, emailAddress);
        apiInterface.setUser(registrationRequest).enqueue(new CallbackHelper<ResultResponse>() {

            @Override
            public void onResponse(ResultResponse response) {
                handleResponse(onSuccessListener, response);
            }

            @Override
            public void onFailure(Throwable t) {
                handleFailure(onFailureListener, t);
            }
        });
    }

    /**
     * The login request is sent from inside whichever callback firebaseTokenProvider invokes, so
     * it goes out only after the token lookup settles, and login itself may return before that. A
     * token error never reaches onFailureListener: it only produces a request with a null token,
     * and the listener reports only the outcome of the login call. Unlike the other methods, login
     * does not read the session.
     */
    public void login(
            @Nonnull String username,
            @Nonnull String password,
            boolean saveCredentials,
            @Nonnull OnSuccessListener<LoginResponse> onSuccessListener,
            @Nonnull OnFailureListener onFailureListener) {

        // The callback is reused because it is identical
        // whether or not the token could be obtained
        Consumer<LoginRequest> callback = loginRequest ->
                apiInterface.login(loginRequest)
                    .enqueue(new CallbackHelper<LoginResponse>() {
                        @Override
                        public void onResponse(LoginResponse response) {
                            handleResponse(onSuccessListener, response);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            handleFailure(onFailureListener, t);
                        }
                    });

        // Try to obtain the push notification FCM token from Firebase
        // If it is available, provide it,
        // otherwise log in without it
        firebaseTokenProvider.getToken(
                token -> callback.accept(new LoginRequest(username, password, token, saveCredentials)),
                e -> callback.accept(new LoginRequest(username, password, null, saveCredentials))
        );
    }

    /**
     * Uses the same credentials-only request as isUserEnabled; only the endpoint differs.
     */
    public void resendMail(final OnSuccessListener<ResultResponse> onSuccessListener, final OnFailureListener onFailureListener) {
        CredentialsRequest credentialsRequest = new CredentialsRequest(sessionManager.getDeviceId(), sessionManager.getVisitorKey());
        apiInterface.resendMail(credentialsRequest).enqueue(new CallbackHelper<ResultResponse>() {

            @Override
            public void onResponse(ResultResponse response) {
                handleResponse(onSuccessListener, response);
            }

            @Override
            public void onFailure(Throwable t) {
                handleFailure(onFailureListener, t);
            }
        });
    }

    /**
     * Sends the same request shape as resendMail to the cancellation endpoint and passes the
     * outcome on unchanged.
     */
    public void cancelRegistration(final OnSuccessListener<ResultResponse> onSuccessListener, final OnFailureListener onFailureListener) {
        CredentialsRequest credentialsRequest = new CredentialsRequest(sessionManager.getDeviceId(), sessionManager.getVisitorKey());
        apiInterface.cancelRegistration(credentialsRequest).enqueue(new CallbackHelper<ResultResponse>() {

            @Override
            public void onResponse(ResultResponse response) {
                handleResponse(onSuccessListener, response);
            }

            @Override
            public void onFailure(Throwable t) {
                handleFailure(onFailureListener, t);
            }
        });
    }

    /**
     * Requests version data for the device locale and reduces it to one SupportedAppVersions value
     * or a failure. Unlike the other methods, it calls the listeners directly instead of going
     * through handleResponse and handleFailure.
     */
    public void getMinAndCurrentAppVersions(final OnSuccessListener<SupportedAppVersions> onSuccessListener, final OnFailureListener onFailureListener) {
        apiInterface.getAppsVersions(new AppsVersionsRequest(PlatformUtil.locale())).enqueue(new CallbackHelper<AppsVersionsResponse>() {
            @Override
            public void onResponse(AppsVersionsResponse response) {
                SupportedAppVersions supportedAppVersions = ObjectUtils.map(response.getApps(), apps -> {
                    // Picks the entry whose os equals "Android-min" and takes its version, and the
                    // next line does the same for "Android". For example, apps [{os Android-min,
                    // version 2.1}, {os iOS}, {os Android, version 2.4}] give
                    // SupportedAppVersions(2.1, 2.4).
                    String minAppVersion = ObjectUtils.map(CollectionsUtils.first(apps, a -> ObjectUtils.areEqual(a.getOs(), "Android-min")), a -> a.getVersion());
                    String currentAppVersion = ObjectUtils.map(CollectionsUtils.first(apps, a -> ObjectUtils.areEqual(a.getOs(), "Android")), a -> a.getVersion());
                    // Both versions are required: unless the min and current versions are both
                    // non-null, the lambda returns null. Below, that null becomes a failure rather
                    // than a partial result.
                    return minAppVersion != null && currentAppVersion != null ? new SupportedAppVersions(minAppVersion, currentAppVersion) : null;
                });

                if (supportedAppVersions != null) {
                    onSuccessListener.onSuccess(supportedAppVersions);
                } else {
                    // A null result goes to the failure listener as an IllegalStateException, so
                    // callers handle it the same way as a network error.
                    onFailureListener.onFailure(new IllegalStateException("Can not find mandatory fields"));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures go straight to the listener without passing through
                // handleFailure.
                onFailureListener.onFailure(t);
            }
        });
    }
}
