/*
 * Polls the backend every five seconds while the verify tab is started, asking whether the user
 * has been enabled. When the answer is yes and the view is attached, it stops polling, sets the
 * session to FULL_ACTIVATED and has the view refresh the home screen. onStart creates the executor
 * and onStop shuts it down and clears it, so the two calls must alternate. The resend-mail and
 * cancel-registration clicks show progress, call the user service or the logouter, and hide the
 * progress when the call ends.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabVerifyViewInterface;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TabVerifyPresenter extends BasePresenter<TabVerifyViewInterface> {

    /**
     * This is the gap between the end of one check and the start of the next, because
     * scheduleWithFixedDelay is used.
     */
    private static final int UPDATE_DELAY_SECONDS = 5;

    @Inject
    protected UserDataService userDataService;
    @Inject
    protected SessionManager sessionManager;
    @Inject
    protected Logouter logouter;

    private ScheduledExecutorService executor;

    @Inject
    public TabVerifyPresenter() {
        App.get().getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new executor is created on each start, because one that has been shut down cannot be
        // reused.
        executor = Executors.newSingleThreadScheduledExecutor();
        startVerifying();
    }

    private void startVerifying() {
        // The initial delay is 0, so the first check runs at once. Each later check starts 5 s
        // after the previous run returns, which can be before its asynchronous response has
        // arrived.
        executor.scheduleWithFixedDelay(this::verifyUser, 0, UPDATE_DELAY_SECONDS, TimeUnit.SECONDS);
    }

    private void verifyUser() {
        userDataService.isUserEnabled(
                isUserEnabledResponse -> {
                    if (isViewAttached() && isUserEnabledResponse.isEnabled()) {
                        // Stops further scheduled checks, but responses already in flight still
                        // reach this callback.
                        executor.shutdownNow();

                        sessionManager.setSessionState(SessionManager.SessionState.FULL_ACTIVATED);
                        getView().refreshHomeScreen();
                    }
                },
                e -> L.printStackTrace(e));
    }

    @Override
    public void onStop() {
        super.onStop();
        executor.shutdownNow();
        executor = null;
    }

    public void onResendEmailClick() {
        getView().showResendProgress();

        userDataService.resendMail(
                responseStatus -> {
                    if (isViewAttached()) {
                        if (responseStatus.isSucceeded()) {
                            getView().showSnackbar("Email was resend.");
                        } else {
                            getView().showSnackbar("Something went wrong.");
                        }
                        getView().hideResendProgress();
                    }
                },
                e -> {
                    if (isViewAttached()) {
                        L.printStackTrace(e);
                        getView().hideResendProgress();
                    }
                });
    }

    public void onCancelRegistrationClick() {
        getView().showCancelProgress();
        // Success and failure end the same way: progress is hidden and the home screen is
        // refreshed.
        logouter.logout(() -> {
            if (isViewAttached()) {
                getView().hideCancelProgress();
                getView().refreshHomeScreen();
            }
        },
        e -> {
            if (isViewAttached()) {
                getView().hideCancelProgress();
                getView().refreshHomeScreen();
            }
        });
    }
}
