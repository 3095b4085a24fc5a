/*
 * Shows the sign-up details form for one user type and delegates validation and submission to an
 * injected SignUpDetailsPresenter, which answers through the view-interface methods here.
 * newInstance stores the type's key in the arguments. onAttach injects the presenter, registers it
 * with the base class and then decodes the key. onViewCreated sets the header and fields for that
 * type and wires the buttons. On confirm, the presenter receives the checkbox state, every text
 * field, the user type and the root-fragment listener.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.google.android.material.snackbar.Snackbar;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.IntentUtil;
import com.cyvomex.w2luxottica.presenter.presenter.home.SignUpDetailsPresenter;
import com.cyvomex.w2luxottica.view.exception.NoDataException;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.SignUpDetailsViewInterface;

import javax.inject.Inject;

public class SignUpDetailsFragment extends BaseHomeTabFragment implements SignUpDetailsViewInterface {

    private static final String TAG = "SignUpDetailsFragment";
    /**
     * Prefixed with the class tag, giving the key "SignUpDetailsFragment_ARG_USER_TYPE".
     */
    private static final String ARG_USER_TYPE = TAG + "_ARG_USER_TYPE";

    @Inject protected SignUpDetailsPresenter presenter;

    protected TextView headerTextView;
    protected EditText nameEditText;
    protected EditText surnameEditText;
    protected EditText companyEditText;
    protected EditText emailEditText;
    protected TextView validationWarningTextView;
    protected ImageButton checkboxImageButton;
    protected TextView privacyTextView;
    protected Button cancelButton;
    protected ViewAnimator confirmViewAnimator;
    protected Button confirmButton;

    private SessionManager.UserType userType;

    /**
     * Stores the type as its string key rather than as the enum; initArgs turns it back into a
     * type with UserType.get.
     */
    public static SignUpDetailsFragment newInstance(SessionManager.UserType userType) {
        Bundle args = new Bundle();
        args.putString(ARG_USER_TYPE, userType.key());
        SignUpDetailsFragment fragment = new SignUpDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        App.get().getAppComponent().inject(this);
        setBasePresenter(presenter);
        setViewInterface(this);
        super.onAttach(context);
        // Runs after super.onAttach, so userType is set before onViewCreated reads it.
        initArgs();
    }

    private void initArgs() {
        try {
            String userTypeKey = getArguments().getString(ARG_USER_TYPE);
            userType = SessionManager.UserType.get(userTypeKey);
        } catch (NullPointerException e) {
            // A missing argument bundle surfaces as a NullPointerException and is rethrown as
            // NoDataException naming the expected type.
            throw new NoDataException("SessionManager.UserType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_sign_up_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onChangeUpStateListener.changeUpState(true);
        initScreen();
        initClickListeners();
    }

    private void initScreen() {
        // Types other than the three checked here leave the header text as the layout sets it.
        if (userType == SessionManager.UserType.SUPPLIER) {
            headerTextView.setText(R.string.supplier);
        } else if (userType == SessionManager.UserType.JOB_INTERVIEW) {
            headerTextView.setText(R.string.job_interview);
            // Only the job interview type hides the company field; its text, normally empty, is
            // still passed on confirm.
            companyEditText.setVisibility(View.GONE);
        } else if (userType == SessionManager.UserType.CYVOMEX_EMPLOYEE) {
            headerTextView.setText(R.string.luxottican);
        }
    }

    private void initClickListeners() {
        // The presenter gets the button itself; the button's selected state is what confirm sends
        // as the checkbox value.
        checkboxImageButton.setOnClickListener(view -> presenter.onCheckboxClick(checkboxImageButton));
        cancelButton.setOnClickListener(view -> presenter.onCancelClick());
        // All values are read at tap time, so the presenter sees the current text and selection.
        confirmButton.setOnClickListener(view -> presenter.onConfirmClick(
                checkboxImageButton.isSelected(),
                nameEditText.getText().toString(),
                surnameEditText.getText().toString(),
                companyEditText.getText().toString(),
                emailEditText.getText().toString(),
                userType,
                onChangeRootFragmentListener
        ));
        // Opens a fixed privacy URL taken from resources, unlike the employee sign-in screen,
        // which asks its presenter for the URL.
        privacyTextView.setOnClickListener(view -> IntentUtil.openUrl(getString(R.string.url_privacy_policy), view.getContext()));
    }

    @Override
    public void showValidationWarning(String warning) {
        // Made visible before the text is set. hideValidationWarning uses INVISIBLE, so the
        // warning keeps its space in the layout either way.
        validationWarningTextView.setVisibility(View.VISIBLE);
        validationWarningTextView.setText(warning);
    }

    @Override
    public void hideValidationWarning() {
        validationWarningTextView.setText("");
        validationWarningTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showConfirmProgress() {
        // Steps the animator forward by one child from the current one, so it must be paired with
        // hideConfirmProgress; two shows in a row would move past the progress view.
        confirmViewAnimator.showNext();
    }

    @Override
    public void hideConfirmProgress() {
        confirmViewAnimator.showPrevious();
    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(confirmButton, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showHomeTab() {
        // Switches the home tabs to index 0.
        onChangeTabListener.changeTab(0);
    }

}
