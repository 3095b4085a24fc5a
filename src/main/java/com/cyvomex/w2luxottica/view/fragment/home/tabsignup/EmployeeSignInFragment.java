/*
 * Shows the employee sign-in form as a home tab and forwards all input to an injected
 * EmployeeSignInPresenter, which calls back through the View methods here. newInstance stores the
 * sign-in type in the arguments, and onAttach injects the presenter and registers it with the base
 * class. onViewCreated wires the listeners, hands the type to presenter.init and reads the privacy
 * URL. Username, password and the privacy checkbox are re-sent to the presenter on every change,
 * and the presenter drives the title, button state, errors, progress and the return to the home
 * screen.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.app.AlertDialog;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.IntentUtil;
import com.cyvomex.w2luxottica.presenter.presenter.home.EmployeeSignInPresenter;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class EmployeeSignInFragment extends BaseHomeTabFragment implements EmployeeSignInPresenter.View {

	private static String ARG_KEY_LOGIN_TYPE = "ARG_KEY_LOGIN_TYPE";

	/**
	 * The type is stored as a Serializable in the arguments; onViewCreated reads it back and
	 * throws if it is absent.
	 */
	public static EmployeeSignInFragment newInstance(@Nonnull EmployeeSignInPresenter.SignInType signInType) {
		Bundle args = new Bundle();
		args.putSerializable(ARG_KEY_LOGIN_TYPE, signInType);
		EmployeeSignInFragment fragment = new EmployeeSignInFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Inject EmployeeSignInPresenter presenter;
	protected TextView headerTextView;
	protected EditText usernameEditText;
	protected EditText passwordEditText;
	protected Button loginButton;
	protected ViewAnimator confirmViewAnimator;
	protected CheckBox privacyPolicyCheckBox;
	protected TextView privacyPolicyTextView;
	protected ViewGroup privacyPolicyLayout;

	protected String privacyUrl;

	@Override
	public void onAttach(Context context) {
		// Injection and presenter registration happen before super.onAttach, so both are already
		// set when the base class's onAttach runs.
		App.get().getAppComponent().inject(this);
		setBasePresenter(presenter);
		setViewInterface(this);
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		return inflater.inflate(R.layout.fragment_home_sign_in_employee, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onChangeUpStateListener.changeUpState(true);
		initViews();
		// Throws NullPointerException if the fragment has no arguments or the type key is missing,
		// for example when it was created without newInstance.
		EmployeeSignInPresenter.SignInType signInType = (EmployeeSignInPresenter.SignInType) Objects.requireNonNull(Objects.requireNonNull(getArguments()).getSerializable(ARG_KEY_LOGIN_TYPE));
		presenter.init(signInType);
		// Read after presenter.init. The privacy link's listener reads this field only at tap
		// time, so setting it after initViews still reaches it.
		privacyUrl = presenter.getPrivacyUrl();
	}

	private void initViews() {
		// Leaves the checkbox checked and its container hidden, so the checkbox value sent to the
		// presenter starts as true.
		EmployeeSignInPrivacyPolicyCheckBoxInitializer.init(privacyPolicyCheckBox, privacyPolicyLayout);
		privacyPolicyTextView.setOnClickListener(v -> IntentUtil.openUrl(privacyUrl, requireContext()));
		// One callback is shared by both text fields and the checkbox, so every change sends the
		// full current state rather than just the edited field.
		Runnable onInputChanged = () -> presenter.onInputChanged(usernameEditText.getText().toString(), passwordEditText.getText().toString(), privacyPolicyCheckBox.isChecked());
		TextWatcher textListener = new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			@Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
			// Only the after-change hook is used, so the presenter sees the text once the edit has
			// been applied.
			@Override public void afterTextChanged(Editable editable) {onInputChanged.run();}
		};
		usernameEditText.addTextChangedListener(textListener);
		passwordEditText.addTextChangedListener(textListener);
		privacyPolicyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onInputChanged.run());
		// Reports the initial values once, before any edit; this happens before presenter.init is
		// called in onViewCreated.
		onInputChanged.run();
		// Tapping login sends only the credentials; the checkbox state reaches the presenter only
		// through onInputChanged.
		loginButton.setOnClickListener(v -> presenter.onLoginTap(usernameEditText.getText().toString(), passwordEditText.getText().toString()));
	}

	@Override
	public void setTitle(@Nonnull String title) {
		headerTextView.setText(title);
	}

	@Override
	public void setLoginButtonIsEnabled(boolean enabled) {
		loginButton.setEnabled(enabled);
	}

	@Override
	public void showError(@Nonnull String error) {
		// Built on the hosting activity; the OK button simply dismisses the dialog.
		new AlertDialog.Builder(getActivity())
				.setMessage(error)
				.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
				.create().show();
	}

	@Override
	public void refreshHome() {
		// Replaces the root fragment with a fresh HomeFragment without a transition animation.
		onChangeRootFragmentListener.changeFragment(HomeFragment.newInstance(), FragmentAnimation.NONE);
	}

	@Override
	public void setProgressVisibility(boolean visible) {
		// Child 0 of the animator is shown when idle and child 1 while work is in progress; for
		// example, true selects index 1.
		confirmViewAnimator.setDisplayedChild(visible ? 1 : 0);
	}

}
