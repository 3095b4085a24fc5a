/*
 * Lets a Cyvomex employee create a meeting. It shows the signed-in user's details from
 * SessionManager, turns each tap into a presenter call, and implements NewMeetingViewInterface so
 * the presenter can update the form. onAttach injects the presenter and session manager, and the
 * widget fields are filled by the view binder. onViewCreated then fills the content and wires the
 * listeners, so the widgets must be bound by that point. Colleagues, date and time are picked on
 * other screens or dialogs whose listeners come from the presenter. The form changes only when the
 * presenter calls addColleague, showChosenDate or toggleCheckbox.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.IntentUtil;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingLuxotticanPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.view.fragment.baseimpl.DatePickerDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.baseimpl.TimePickerDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.NewMeetingViewInterface;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class NewMeetingLuxotticanFragment extends BaseHomeTabFragment
        implements NewMeetingViewInterface, DatePickerDialogFragment.OnDateChosenListener {

    protected TextView headerTextView;

    protected TextView nameTextView;

    protected TextView companyTextView;

    protected TextView emailTextView;

    protected ViewGroup addColleagueViewGroup;

    protected ViewGroup contactsViewGroup;

    protected ViewGroup wifiPrinterViewGroup;

    protected Switch wifiSwitch;

    protected Switch printerSwitch;

    protected ViewGroup dateViewGroup;

    protected TextView dateTextView;

    protected ImageButton checkboxImageButton;

    protected Button cancelButton;

    protected ViewAnimator confirmViewAnimator;

    protected Button confirmButton;

    protected TextView privacyPolicyTextView;

    @Inject
    protected NewMeetingLuxotticanPresenter presenter;

    @Inject
    protected SessionManager sessionManager;

    /**
     * Holds the list last passed to addColleague. It is null until that first call, and that null
     * is what onConfirmClick receives if the user confirms without adding anyone.
     */
    private List<Contact> contactList;

    public static NewMeetingLuxotticanFragment newInstance() {
        return new NewMeetingLuxotticanFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection must come before setBasePresenter, or the base class would be handed a null
        // presenter. Both are done before super.onAttach runs.
        App.get().getAppComponent().inject(this);

        setBasePresenter(presenter);
        setViewInterface(this);

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the framework adds
        // the returned view itself.
        return inflater.inflate(R.layout.fragment_home_new_meeting_luxottican, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class runs first. The lines below assume headerTextView and the other bound
        // widgets are already non-null.
        super.onViewCreated(view, savedInstanceState);

        onChangeUpStateListener.changeUpState(true);

        headerTextView.setText(R.string.new_meeting);

        initContent();
        initListeners();
    }

    private void initContent() {
        // Joins first and last name with one space, so "A" and "B" give "A B". A null part prints
        // as the word null.
        nameTextView.setText(String.format("%s %s", sessionManager.getFirstName(), sessionManager.getLastName()));
        companyTextView.setText(sessionManager.getCompany());
        // The email row shows the session's visitor key.
        emailTextView.setText(sessionManager.getVisitorKey());

        // Only interview users lose the Wi-Fi/printer section. For every other kind it keeps its
        // layout visibility, and in both cases the two switches are still read on confirm.
        if (sessionManager.getKind() == SessionManager.UserType.JOB_INTERVIEW) {
            wifiPrinterViewGroup.setVisibility(View.GONE);
        }
    }

    private void initListeners() {
        addColleagueViewGroup.setOnClickListener(view -> presenter.onAddColleagueClick());
        dateViewGroup.setOnClickListener(view -> presenter.onDateClick(getActivity()));
        // Passes the state from before the tap. The click itself does not change the selection,
        // which changes only through toggleCheckbox.
        checkboxImageButton.setOnClickListener(view -> presenter.onCheckboxClick(checkboxImageButton.isSelected()));
        cancelButton.setOnClickListener(view -> presenter.onCancelClick());
        // All five values are read at the moment of the tap. The date is whatever text
        // showChosenDate last set, or the layout's initial text if it was never called.
        confirmButton.setOnClickListener(view ->
                presenter.onConfirmClick(
                        checkboxImageButton.isSelected(),
                        contactList,
                        dateTextView.getText().toString(),
                        printerSwitch.isChecked(),
                        wifiSwitch.isChecked()));

        wifiSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> presenter.onWifiChackedChange(isChecked));
        printerSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> presenter.onPrinterChackedChange(isChecked));
        privacyPolicyTextView.setOnClickListener(view -> IntentUtil.openUrl(getString(R.string.url_privacy_policy), view.getContext()));

    }

    @Override
    public void showAddColleagueScreen() {
        AddColleagueFragment addColleagueFragment = AddColleagueFragment.newInstance();
        // The listener comes from the presenter, so the colleague screen reports its result to the
        // presenter, not to this fragment.
        addColleagueFragment.setOnColleagueAddedListener(presenter.getOnColleagueAddedListener());
        onChangeHomeFragmentListener.changeFragment(addColleagueFragment, FragmentAnimation.RIGHT_TO_LEFT);
    }

    @Override
    public void addColleague(List<Contact> contactList) {
        this.contactList = contactList;

        LayoutInflater layoutInflater =
                (LayoutInflater) getActivity().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Rows are rebuilt from scratch on every call. Repeated calls therefore never pile up
        // duplicate rows, and an empty list leaves the group empty.
        contactsViewGroup.removeAllViews();

        for (Contact contact : contactList) {
            // Passing the parent with attachToRoot false gives the row layout params generated by
            // contactsViewGroup. The cast below to LinearLayout.LayoutParams depends on that group
            // producing that type.
            View colleagueView = layoutInflater.inflate(R.layout.view_colleague, contactsViewGroup, false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) colleagueView.getLayoutParams();
            // Sets only a bottom gap of margin_tiny, converted to pixels, to space the rows apart.
            layoutParams.setMargins(0, 0, 0, ResourcesUtil.getPixelSize(R.dimen.margin_tiny));
            colleagueView.setLayoutParams(layoutParams);

            // These locals shadow the fragment's own name and email fields. They are looked up
            // inside the inflated row, not in the fragment layout.
            TextView nameTextView = colleagueView.findViewById(R.id.name_text_view);
            TextView emailTextView = colleagueView.findViewById(R.id.email_text_view);

            nameTextView.setText(String.format("%s %s", contact.getFirstName(), contact.getLastName()));
            emailTextView.setText(contact.getEmail());

            contactsViewGroup.addView(colleagueView);
        }
    }

    @Override
    public void showChosenContact(Contact contact) {
    }

    @Override
    public void selectContact() {
        TabContactsFragment selectContactFragment = TabContactsFragment.newInstance(true);
        // The chosen contact goes to the presenter's listener, not back to this fragment.
        selectContactFragment.setOnContactSelectedListener(presenter.getOnContactSelectedListener());
        onChangeHomeFragmentListener.changeFragment(selectContactFragment, FragmentAnimation.RIGHT_TO_LEFT);
    }

    @Override
    public void showDatePicker(Date minDate, Date maxDate) {
        // Shown in the child fragment manager. This fragment implements the dialog's
        // OnDateChosenListener, and onDateChosen below forwards the result.
        DatePickerDialogFragment.show(getChildFragmentManager(), minDate, maxDate);
    }

    @Override
    public void onDateChosen(int year, int month, int dayOfMonth) {
        // Only relays the three values. The presenter's listener decides what follows.
        presenter.getOnDateChosenListener().onDateChosen(year, month, dayOfMonth);
    }

    @Override
    public void showTimePicker() {
        TimePickerDialogFragment timePickerDialogFragment = new TimePickerDialogFragment();
        // Unlike the date picker, this dialog gets the presenter's listener directly, so no
        // callback passes through this fragment.
        timePickerDialogFragment.setOnTimeChosenListener(presenter.getOnTimeChosenListener());
        timePickerDialogFragment.show(getChildFragmentManager(), "TimePickerDialogFragment");
    }

    @Override
    public void showChosenDate(String dateTime) {
        dateTextView.setText(dateTime);
    }

    @Override
    public void toggleCheckbox(boolean checked) {
        checkboxImageButton.setSelected(checked);
    }

    @Override
    public void showConfirmProgress() {
        // ViewAnimator.showNext moves to the next child and wraps after the last one. Each call
        // must be paired with hideConfirmProgress to return to the earlier child.
        confirmViewAnimator.showNext();
    }

    @Override
    public void hideConfirmProgress() {
        confirmViewAnimator.showPrevious();
    }

    @Override
    public void showAlertDialog(String message) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss())
                .create()
                .show();
    }

    @Override
    public void showSnackbar(String message) {
        // dateTextView only serves to find a parent in which the bar is shown.
        Snackbar.make(dateTextView, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void popBackstack() {
        // Pops the most recent transaction of the fragment manager this fragment was added
        // through.
        getFragmentManager().popBackStack();
    }

}
