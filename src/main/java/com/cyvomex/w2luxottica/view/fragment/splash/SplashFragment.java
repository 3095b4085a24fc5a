/*
 * Shows the splash layout and, as soon as its view exists, starts three independent tasks: a timed
 * switch to the home screen, settling the session state from stored credentials, and a server
 * check of minimum and current app versions. The three services are injected in onAttach, before
 * any of these tasks use them. Neither the session work nor the version check delays or cancels
 * the timed navigation; their results arrive through callbacks whenever the server answers.
 */
package com.cyvomex.w2luxottica.view.fragment.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.cyvomex.w2luxottica.BuildConfig;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.IntentUtil;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.VersionComparator;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;
import com.cyvomex.w2luxottica.view.fragment.base.BaseFragment;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * SplashFragment. This class implements the controller of the first screen.
 *
 */
public class SplashFragment extends BaseFragment {

    private static final String TAG = "SplashFragment";

    /**
     * Milliseconds the splash stays before switching to home: 2000 is two seconds.
     */
    private static final int DELAY_MILLIS = 2000;

    @Inject
    SessionManager sessionManager;

    @Inject
    UserDataService userDataService;

    @Inject
    ReservationDataService reservationDataService;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injected before super.onAttach so all three service fields are set well before
        // onViewCreated uses them.
        App.get().getAppComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The navigation timer is scheduled first and does not wait for the session or version
        // results.
        startDelayed();

        // Valid only for a registered (and visitor) user
        requestSessionState();

        // Validate the current version with the minimum allowed version
        checkAppVersion();
    }

    private void startDelayed() {
        // The runnable is posted on the fragment's view, so it runs on the main thread after
        // DELAY_MILLIS; if getView() were null nothing is scheduled.
        OnNonnullExecutor.run(getView(),
                view -> view.postDelayed(
                        () -> {
                            // No switch happens when the fragment's state is already saved or no
                            // root-change listener is attached, so the user stays on the splash
                            // screen in those cases.
                            if (!isStateSaved() &&
                                    onChangeRootFragmentListener != null) {
                                onChangeRootFragmentListener.changeFragment(
                                        HomeFragment.newInstance(),
                                        FragmentAnimation.NONE
                                );
                            }
                        },
                        DELAY_MILLIS
                )
        );
    }

    private void requestSessionState() {
        // Employees and consultants are judged by their access token: a null or empty token gives
        // NOT_REGISTERED, otherwise the state becomes FULL_ACTIVATED at once and reservations are
        // refreshed with both outcomes ignored.
        if (sessionManager.getKind() == SessionManager.UserType.EMPLOYEE ||
                sessionManager.getKind() == SessionManager.UserType.CONSULTANT) {
            if (TextUtils.isEmpty(sessionManager.getAccessToken())) {
                sessionManager.setSessionState(SessionManager.SessionState.NOT_REGISTERED);
            } else {
                sessionManager.setSessionState(SessionManager.SessionState.FULL_ACTIVATED);

                reservationDataService.refresh(
                        () -> {
                            // Do nothing
                        },
                        e -> {
                            // Do nothing
                        }
                );
            }
        } else if (sessionManager.getKind() != SessionManager.UserType.NONE) {
            if (TextUtils.isEmpty(sessionManager.getVisitorKey())) {
                sessionManager.setSessionState(SessionManager.SessionState.NOT_REGISTERED);
            } else {
                // The state is only set when the server answers; on failure the stack trace is
                // printed and the previous state stays in place.
                userDataService.isUserEnabled(
                        response -> {
                            sessionManager.setSessionState(
                                    response.isEnabled() ?
                                            SessionManager.SessionState.FULL_ACTIVATED :
                                            SessionManager.SessionState.NOT_ACTIVATED
                            );
                        },
                        L::printStackTrace
                );
            }
        }
    }

    private void checkAppVersion() {
        // Held weakly so the pending version request does not keep the activity alive; if it is
        // gone or was null, no dialog is shown.
        final WeakReference<FragmentActivity> activityReference =
                new WeakReference<>(getActivity());

        userDataService.getMinAndCurrentAppVersions(
                version -> {
                    final String currentVersion = BuildConfig.VERSION_NAME;

                    // A negative comparison result is taken to mean the running version is below
                    // the minimum, so the mandatory dialog is checked first and a version below
                    // both minimum and current only gets that one.
                    if (VersionComparator.compare(
                            currentVersion,
                            version.getMinAppVersion()
                    ) < 0) {
                        OnNonnullExecutor.run(activityReference.get(), activity -> {
                            // The mandatory dialog cannot be cancelled and has only one button.
                            final AlertDialog dialog = new AlertDialog.Builder(activity)
                                    .setTitle(R.string.update_app_alert_title)
                                    .setMessage(
                                            activity.getString(
                                                    R.string.mandatory_update_app_alert_message,
                                                    activity.getString(R.string.app_name)
                                            )
                                    )
                                    .setCancelable(false)
                                    .setPositiveButton(
                                            R.string.update_app_button,
                                            null
                                    ).create();
                            dialog.show();
                            // The click listener is set on the button after show(), because the
                            // button exists only once shown, and a listener set this way does not
                            // dismiss the dialog, so tapping it opens the store link while the
                            // dialog stays up.
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setOnClickListener(v -> IntentUtil.openUrl(
                                            activity.getString(R.string.market_url),
                                            activity));
                        });
                    } else if (VersionComparator.compare(
                            currentVersion,
                            version.getCurrentAppVersion()
                    ) < 0) {
                        // The optional dialog keeps default cancel behaviour: either button closes
                        // it, and only the positive one opens the store link.
                        OnNonnullExecutor.run(activityReference.get(), activity ->
                                new AlertDialog.Builder(activity)
                                        .setTitle(R.string.update_app_alert_title)
                                        .setMessage(
                                                activity.getString(
                                                        R.string.optional_update_app_alert_message,
                                                        activity.getString(R.string.app_name)
                                                )
                                        )
                                        .setPositiveButton(
                                                R.string.update_app_button,
                                                (dialogInterface, which) -> IntentUtil.openUrl(
                                                        activity.getString(R.string.market_url),
                                                        activity
                                                )
                                        )
                                        .setNegativeButton(
                                                R.string.update_app_next_time,
                                                (dialogInterface, which) -> {
                                                    // Do nothing
                                                }
                                        )
                                        .create()
                                        .show()
                        );
                    }
                },
                error -> {
                    // Do nothing
                }
        );
    }
}
