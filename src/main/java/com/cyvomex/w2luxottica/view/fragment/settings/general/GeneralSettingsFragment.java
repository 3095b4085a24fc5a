/*
 * Shows the general settings page. One button opens the welcome screen; the other cancels
 * registration, and after a confirmation dialog it logs the user out and returns to the home
 * screen. The cancel button is visible in every session state except not registered. Both buttons
 * are configured in onViewCreated, once their fields are bound.
 */
package com.cyvomex.w2luxottica.view.fragment.settings.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.presenter.presenter.home.Logouter;
import com.cyvomex.w2luxottica.view.fragment.base.BaseFragment;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment;
import com.cyvomex.w2luxottica.view.fragment.welcome.WelcomeFragment;

import javax.inject.Inject;

public final class GeneralSettingsFragment extends BaseFragment {

    @Inject
    protected Logouter logouter;

    @Inject
    protected SessionManager sessionManager;

    protected Button howItWorksButton;
    protected Button cancelRegistrationButton;

    //  Static methods
    //------------------------------------------------------------------

    public static GeneralSettingsFragment newInstance() {
        return new GeneralSettingsFragment();
    }

    //  LifeCycle
    //------------------------------------------------------------------
    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so logouter and sessionManager are set before the
        // view is built and initViews reads the session.
        App.get().getAppComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_general_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        initClickListeners();
    }

    //  Private
    //------------------------------------------------------------------

    private void initViews() {
        SessionManager.SessionState state = sessionManager.getSessionState();
        // The state is read once per view creation; a change while the page stays open does not
        // update the button's visibility.
        cancelRegistrationButton.setVisibility(state == SessionManager.SessionState.NOT_REGISTERED ? View.GONE : View.VISIBLE);
    }

    private void initClickListeners() {
        // Replaces the root fragment with the welcome screen, without animation.
        howItWorksButton.setOnClickListener((v) -> onChangeRootFragmentListener.changeFragment(WelcomeFragment.newInstance(), FragmentAnimation.NONE));
        cancelRegistrationButton.setOnClickListener((v) ->
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.cancel_registration_text)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> cancelRegistration())
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create().show()
        );
    }

    private void cancelRegistration() {
        // On success the root content switches to the home screen. The error callback does
        // nothing, so on failure the page stays as it is.
        logouter.logout(() -> onChangeRootFragmentListener.changeFragment(HomeFragment.newInstance(), FragmentAnimation.NONE),
                throwable -> {});
    }

    private void showSnackbar(String message) {
        Snackbar.make(howItWorksButton, message, Snackbar.LENGTH_SHORT).show();
    }
}
