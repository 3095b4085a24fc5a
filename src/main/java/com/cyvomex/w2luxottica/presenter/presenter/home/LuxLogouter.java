/*
 * Logs a user out by asking UserDataService to cancel the registration, then clearing the local
 * session whatever the outcome, and only then notifying the caller. A response that arrives but
 * does not report success is turned into an IllegalStateException and sent to the failure
 * listener. Callers therefore handle a server refusal and a thrown error through the same failure
 * path.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;
import com.cyvomex.w2luxottica.model.data.service.base.OnEmptySuccessListener;
import com.cyvomex.w2luxottica.model.data.service.base.OnFailureListener;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Logouter for Luxottican users.
 */
public class LuxLogouter implements Logouter {

    @Nonnull
    private final UserDataService userDataService;

    @Nonnull
    private final SessionManager sessionManager;

    @Inject
    public LuxLogouter(@Nonnull UserDataService userDataService,
                       @Nonnull SessionManager sessionManager) {
        this.userDataService = userDataService;
        this.sessionManager = sessionManager;
    }

    @Override
    public void logout(OnEmptySuccessListener onSuccess, OnFailureListener onFailure) {
        userDataService.cancelRegistration(
                response -> {
                    // The session is cleared before the result is checked, so the user is signed
                    // out locally even when the server rejects the cancellation.
                    sessionManager.clearSession();
                    if (response.isSucceeded()) {
                        onSuccess.onSuccess();
                    } else {
                        onFailure.onFailure(
                                new IllegalStateException("CancelRegistration is not succeeded")
                        );
                    }
                },
                throwable -> {
                    L.printStackTrace(throwable);
                    // On an error the session is also cleared before onFailure runs, so the
                    // failure listener already sees an empty session.
                    sessionManager.clearSession();
                    onFailure.onFailure(throwable);
                }
        );
    }
}
