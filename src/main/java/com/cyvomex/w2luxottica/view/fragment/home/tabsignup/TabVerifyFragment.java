/*
 * Shows the waiting-for-activation screen, with an explanation that includes the visitor key and
 * buttons to resend the email or cancel registration. Clicks are passed to the injected presenter.
 * The presenter calls back through the view interface methods to flip the progress animators, show
 * a snackbar, or replace the root with a new home screen. onAttach injects the session manager and
 * the presenter, then registers both the presenter and this view in the base class before
 * super.onAttach runs.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.google.android.material.snackbar.Snackbar;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabVerifyPresenter;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabVerifyViewInterface;

import javax.inject.Inject;

public class TabVerifyFragment extends BaseHomeTabFragment implements TabVerifyViewInterface {
    protected TextView explanationTextView;

    protected ViewAnimator resendViewAnimator;

    protected Button resendEmailButton;

    protected ViewAnimator cancelViewAnimator;

    protected Button cancelRegistrationButton;

    @Inject
    protected TabVerifyPresenter presenter;

    @Inject
    protected SessionManager sessionManager;

    public static TabVerifyFragment newInstance() {
        return new TabVerifyFragment();
    }

    @Override
    public void onAttach(Context context) {
        App.get().getAppComponent().inject(this);
        setBasePresenter(presenter);
        setViewInterface(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_verify, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initScreen();
        initClickListeners();
    }

    private void initScreen() {
        // The verify_waiting_text resource is formatted with the visitor key as its first
        // argument.
        explanationTextView.setText(getString(R.string.verify_waiting_text, sessionManager.getVisitorKey()));
    }

    private void initClickListeners() {
        // The listeners capture the presenter field, which is set in onAttach and so exists before
        // any click.
        resendEmailButton.setOnClickListener(v -> presenter.onResendEmailClick());
        cancelRegistrationButton.setOnClickListener(v -> presenter.onCancelRegistrationClick());
    }

    @Override
    public void refreshHomeScreen() {
        // Replaces the root screen with a fresh HomeFragment and uses no animation.
        onChangeRootFragmentListener.changeFragment(HomeFragment.newInstance(), FragmentAnimation.NONE);
    }

    @Override
    public void showResendProgress() {
        // ViewAnimator wraps around its children. With two children, show then hide moves 0 to 1
        // to 0, but two show calls in a row move 0 to 1 and back to 0. Show and hide calls must
        // therefore alternate.
        resendViewAnimator.showNext();
    }

    @Override
    public void hideResendProgress() {
        resendViewAnimator.showPrevious();
    }

    @Override
    public void showCancelProgress() {
        // This animator follows the same alternation rule as the resend animator.
        cancelViewAnimator.showNext();
    }

    @Override
    public void hideCancelProgress() {
        cancelViewAnimator.showPrevious();
    }

    @Override
    public void showSnackbar(String message) {
        // Snackbar looks up a suitable parent starting from resendEmailButton, so the view must
        // still be attached when this is called.
        Snackbar.make(resendEmailButton, message, Snackbar.LENGTH_SHORT).show();
    }
}
