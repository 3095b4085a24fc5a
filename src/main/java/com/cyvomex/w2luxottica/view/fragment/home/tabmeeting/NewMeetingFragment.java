/*
 * Screen for creating a meeting: it shows the signed-in user's details, lets them add colleagues,
 * pick a contact and a date, toggle wifi and printer options and an agreement checkbox, and then
 * confirm or cancel. Each click is passed to an injected NewMeetingPresenter, which calls back
 * through the view-interface methods to open other screens, draw results or show progress and
 * errors. The chosen contact, colleague list and date flag are kept here and handed back to the
 * presenter when confirm is pressed. Injection and presenter wiring happen in onAttach, before the
 * view exists, and listeners are attached in onViewCreated.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.IntentUtil;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.view.fragment.baseimpl.DatePickerDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.baseimpl.TimePickerDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.NewMeetingViewInterface;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class NewMeetingFragment extends BaseHomeTabFragment implements NewMeetingViewInterface, DatePickerDialogFragment.OnDateChosenListener {

    private static final String TAG = NewMeetingFragment.class.getSimpleName();

    /**
     * Bundle key under which newInstance(Contact) stores a preselected contact; initArgs reads it
     * back.
     */
    private static final String ARG_CONTACT = "ARG_CONTACT";

    @Inject
    protected NewMeetingPresenter presenter;

    @BindView(R.id.header_text_view)
    protected TextView headerTextView;
    @BindView(R.id.name_text_view)
    protected TextView nameTextView;
    @BindView(R.id.company_text_view)
    protected TextView companyTextView;
    @BindView(R.id.email_text_view)
    protected TextView emailTextView;
    @BindView(R.id.contacts_view_group)
    protected ViewGroup contactsViewGroup;
    @BindView(R.id.contact_name_text_view)
    protected TextView contactNameTextView;
    @BindView(R.id.wifi_printer_view_group)
    protected ViewGroup wifiPrinterViewGroup;
    @BindView(R.id.wifi_switch)
    protected Switch wifiSwitch;
    @BindView(R.id.printer_switch)
    protected Switch printerSwitch;
    @BindView(R.id.date_text_view)
    protected TextView dateTextView;
    @BindView(R.id.checkbox_image_button)
    protected ImageButton checkboxImageButton;
    @BindView(R.id.cancel_button)
    protected Button cancelButton;
    @BindView(R.id.confirm_view_animator)
    protected ViewAnimator confirmViewAnimator;
    @BindView(R.id.confirm_button)
    protected Button confirmButton;
    @BindView(R.id.add_colleague_view_group)
    protected ViewGroup addColleagueViewGroup;
    @BindView(R.id.select_contact_view_group)
    protected ViewGroup selectContactViewGroup;
    @BindView(R.id.date_view_group)
    protected ViewGroup dateViewGroup;
    @BindView(R.id.privacy_policy_text_view)
    protected TextView privacyPolicyTextView;

    @Inject
    protected SessionManager sessionManager;

    /**
     * Contact the meeting is with; comes from the arguments or from showChosenContact, and may
     * stay null.
     */
    private Contact contact;
    /**
     * Set only by showChosenDate, so confirm sends null for the date until a date has actually
     * been chosen, rather than whatever text the date view starts with.
     */
    private boolean dateChoosen;

    /**
     * Last colleague list received in addColleague; null until one arrives, and passed unchanged
     * to the presenter on confirm.
     */
    private List<Contact> contactList;

    /**
     * Creates the fragment with no arguments, so initArgs catches a NullPointerException and
     * contact stays null.
     */
    public static NewMeetingFragment newInstance() {
        return new NewMeetingFragment();
    }

    public static NewMeetingFragment newInstance(Contact contact) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTACT, contact);
        NewMeetingFragment fragment = new NewMeetingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        // Injection must come first so presenter and sessionManager are non-null when they are
        // handed to the base class and when super.onAttach runs.
        App.get().getAppComponent().inject(this);
        setBasePresenter(presenter);
        setViewInterface(this);
        super.onAttach(context);
        // Runs after super.onAttach, so the contact is known before onViewCreated fills in the
        // contact name.
        initArgs();
    }

    private void initArgs() {
        try {
            // With no arguments bundle, getArguments() returns null and the call throws; with a
            // bundle that lacks the key, getSerializable returns null. Either way contact is left
            // null.
            contact = (Contact) getArguments().getSerializable(ARG_CONTACT);
        } catch (NullPointerException npe) {
            L.printStackTrace(npe);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_new_meeting, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the host to switch the up navigation on for this screen.
        onChangeUpStateListener.changeUpState(true);
        headerTextView.setText(R.string.new_meeting);
        initContent();
        initListeners();
    }

    private void initContent() {
        // Name, company and visitor key are read from the session on every view creation; the
        // email row shows the visitor key.
        nameTextView.setText(String.format("%s %s", sessionManager.getFirstName(), sessionManager.getLastName()));
        companyTextView.setText(sessionManager.getCompany());
        emailTextView.setText(sessionManager.getVisitorKey());
        if (null != contact) {
            contactNameTextView.setText(String.format("%s %s", contact.getFirstName(), contact.getLastName()));
        }
        // For a JOB_INTERVIEW session the wifi/printer row is hidden, though its switches still
        // report their checked state on confirm.
        if (sessionManager.getKind() == SessionManager.UserType.JOB_INTERVIEW) {
            wifiPrinterViewGroup.setVisibility(View.GONE);
        }
    }

    private void initListeners() {
        addColleagueViewGroup.setOnClickListener(view -> presenter.onAddColleagueClick());
        selectContactViewGroup.setOnClickListener(view -> presenter.onSelectContactClick());
        dateViewGroup.setOnClickListener(view -> presenter.onDateClick(getActivity()));
        // Passes the checkbox's current selected state; the selection only changes when the
        // presenter calls toggleCheckbox.
        checkboxImageButton.setOnClickListener(view -> presenter.onCheckboxClick(checkboxImageButton.isSelected()));
        cancelButton.setOnClickListener(view -> presenter.onCancelClick());
        // All form values are read at click time: a date chosen through the picker, for example,
        // arrives as the dateTextView text, otherwise as null.
        confirmButton.setOnClickListener(view -> presenter.onConfirmClick(checkboxImageButton.isSelected(), contact, contactList, dateChoosen ? dateTextView.getText().toString() : null, printerSwitch.isChecked(), wifiSwitch.isChecked()));
        privacyPolicyTextView.setOnClickListener(view -> IntentUtil.openUrl(getString(R.string.url_privacy_policy), view.getContext()));
        // The switch listeners are attached only one second later on the main thread, so
        // checked-state changes during the first second after the view is created never reach the
        // presenter.
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            wifiSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onWifiChackedChange(isChecked));
            printerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.onPrinterChackedChange(isChecked));
        });
    }

    @Override
    public void showAddColleagueScreen() {
        AddColleagueFragment addColleagueFragment = AddColleagueFragment.newInstance();
        addColleagueFragment.setOnColleagueAddedListener(presenter.getOnColleagueAddedListener());
        onChangeHomeFragmentListener.changeFragment(addColleagueFragment, FragmentAnimation.RIGHT_TO_LEFT);
    }

    /**
     * Replaces the colleague rows: the group is emptied and one row is inflated per contact, so an
     * empty list leaves no rows.
     */
    @Override
    public void addColleague(List<Contact> contactList) {
        this.contactList = contactList;
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contactsViewGroup.removeAllViews();
        for (Contact contact : contactList) {
            // Inflating with the parent but attachToRoot false gives the row LayoutParams of the
            // parent's type, which the cast below relies on: contactsViewGroup must be a
            // LinearLayout.
            View view = inflater.inflate(R.layout.view_colleague, contactsViewGroup, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Only a bottom margin of margin_tiny pixels is set, spacing each row from the next.
            params.setMargins(0, 0, 0, ResourcesUtil.getPixelSize(R.dimen.margin_tiny));
            view.setLayoutParams(params);
            // These locals shadow the header fields of the same name and refer to the row's own
            // views.
            TextView nameTextView = view.findViewById(R.id.name_text_view);
            TextView emailTextView = view.findViewById(R.id.email_text_view);
            nameTextView.setText(String.format("%s %s", contact.getFirstName(), contact.getLastName()));
            emailTextView.setText(contact.getEmail());
            contactsViewGroup.addView(view);
        }
    }


    @Override
    public void selectContact() {
        TabContactsFragment tabContactsFragment = TabContactsFragment.newInstance(true);
        tabContactsFragment.setOnContactSelectedListener(presenter.getOnContactSelectedListener());
        onChangeHomeFragmentListener.changeFragment(tabContactsFragment, FragmentAnimation.RIGHT_TO_LEFT);
    }

    @Override
    public void showChosenContact(Contact contact) {
        // Stored at once so a confirm made within the delay already uses the new contact.
        this.contact = contact;
        String contactFullName = String.format("%s %s", contact.getFirstName(), contact.getLastName());
        // The name is shown half a second later through the view's message queue; a later call
        // overrides an earlier one only if its post runs last.
        contactNameTextView.postDelayed(() -> contactNameTextView.setText(contactFullName), 500);
    }

    @Override
    public void showDatePicker(Date today, Date yearFromToday) {
        // Shows the picker for the range from today to a year ahead; this fragment implements
        // OnDateChosenListener and relays the chosen date in onDateChosen.
        DatePickerDialogFragment.show(getChildFragmentManager(), today, yearFromToday);
    }

    @Override
    public void onDateChosen(int day, int month, int year) {
        // Relays the picked day, month and year to the presenter's listener, which is expected to
        // continue with showTimePicker and then showChosenDate.
        presenter.getOnDateChosenListener().onDateChosen(day, month, year);
    }

    @Override
    public void showTimePicker() {
        TimePickerDialogFragment timePickerFragment = new TimePickerDialogFragment();
        // Unlike the date picker, the time picker reports straight to the presenter's listener.
        timePickerFragment.setOnTimeChosenListener(presenter.getOnTimeChosenListener());
        timePickerFragment.show(getChildFragmentManager(), "TimePickerDialogFragment");
    }

    @Override
    public void showChosenDate(String date) {
        dateChoosen = true;
        dateTextView.setText(date);
    }

    @Override
    public void toggleCheckbox(boolean isChecked) {
        checkboxImageButton.setSelected(isChecked);
    }

    @Override
    public void showConfirmProgress() {
        // Advances the animator to its next child to show progress; hideConfirmProgress steps
        // back, so each show must be paired with exactly one hide.
        confirmViewAnimator.showNext();
    }

    @Override
    public void hideConfirmProgress() {
        confirmViewAnimator.showPrevious();
    }

    @Override
    public void showAlertDialog(String message) {
        new AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void showSnackbar(String errorMsg) {
        // The snackbar is anchored on dateTextView, so the view must still exist when an error
        // arrives.
        Snackbar.make(dateTextView, errorMsg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void popBackstack() {
        // Leaves the screen by popping the fragment manager's back stack.
        getFragmentManager().popBackStack();
    }

}
