/*
 * Drives the new-meeting screen: it gathers a host contact, a list of colleagues and a meeting
 * date-time from the view, then sends them as a device visit through MeetingsDataService. Each
 * click or picker step first stores a callback in one of the listener fields, and the view fetches
 * it through the matching getter to report its result, so the step must run before the view asks
 * for that listener. Choosing a date is a chain: disclaimer alert, then date picker, then time
 * picker, then a range check on the combined value. The colleague list lives in ColleagueManager,
 * which is cleared on attach and read on start.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.ColleagueManager;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService;
import com.cyvomex.w2luxottica.model.dto.VisitorDto;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.view.fragment.baseimpl.DatePickerDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.baseimpl.TimePickerDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.AddColleagueFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.NewMeetingViewInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class NewMeetingPresenter extends BasePresenter<NewMeetingViewInterface> {

    private static final String TAG = "NewMeetingPresenter";

    /**
     * Width in days of the allowed meeting window, used both for the date picker's upper bound and
     * for isDateValid.
     */
    private static final int DAYS_SPAN = 3;

    @Inject
    protected SessionManager sessionManager;

    @Inject
    protected ColleagueManager contactManager;

    @Inject
    protected MeetingsDataService meetingsDataService;

    /**
     * Callbacks that the view reads through the getters below; each stays null until its click or
     * picker method assigns it, and each new assignment replaces the earlier one.
     */
    private TabContactsFragment.OnContactSelectedListener onContactSelectedListener;
    private DatePickerDialogFragment.OnDateChosenListener onDateChosenListener;
    private TimePickerDialogFragment.OnTimeChosenListener onTimeChosenListener;
    private AddColleagueFragment.OnColleagueAddedListener onColleagueAddedListener;

    public AddColleagueFragment.OnColleagueAddedListener getOnColleagueAddedListener() {
        return onColleagueAddedListener;
    }

    public TabContactsFragment.OnContactSelectedListener getOnContactSelectedListener() {
        return onContactSelectedListener;
    }

    public DatePickerDialogFragment.OnDateChosenListener getOnDateChosenListener() {
        return onDateChosenListener;
    }

    public TimePickerDialogFragment.OnTimeChosenListener getOnTimeChosenListener() {
        return onTimeChosenListener;
    }

    @Inject
    public NewMeetingPresenter() {
        // Fills the injected fields from the app component, so the presenter has its dependencies
        // even when built with a plain new.
        App.get().getAppComponent().inject(this);
    }

    @Override
    public void onAttachView(NewMeetingViewInterface view) {
        super.onAttachView(view);
        // Empties the shared colleague list so a newly attached screen starts with no colleagues
        // left over from an earlier meeting.
        contactManager.clear();
    }

    @Override
    public void onStart() {
        super.onStart();

        List<Contact> colleagues = contactManager.getColleagueList();
        // Shows whatever colleagues the manager holds; right after attach this is the list that
        // was just emptied.
        getView().addColleague(colleagues);
    }

    /**
     * Call it when need to react on add colleague click.
     */
    public void onAddColleagueClick() {
        // Must be assigned before showAddColleagueScreen, since the add screen obtains it through
        // getOnColleagueAddedListener.
        onColleagueAddedListener = () -> {
            // Refresh the colleague list after a short delay
            new Handler().postDelayed(() -> {
                List<Contact> colleagues = contactManager.getColleagueList();
                getView().addColleague(colleagues);
            }, 500);
        };

        getView().showAddColleagueScreen();
    }

    /**
     * Call it when need to react on select contact click.
     */
    public void onSelectContactClick() {
        // The chosen contact is only shown here; onConfirmClick receives it back from the view as
        // a parameter.
        onContactSelectedListener = contact -> {
            getView().showChosenContact(contact);
        };

        getView().selectContact();
    }

    /**
     * Call it when need to react on select date click.
     */
    public void onDateClick(Activity activity) {
        // The date picker is reached only through the disclaimer's OK button.
        showDisclamerAlert(activity);
    }

    /**
     * Show disclamer about meeting time.
     */
    private void showDisclamerAlert(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(ResourcesUtil.getString(R.string.date_disclamer))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    showDatePickerDialog();
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Show Date Picker Dialog to user.
     */
    private void showDatePickerDialog() {
        // Both bounds come from one Calendar: minDate is taken first, then the same instance moves
        // forward DAYS_SPAN days, e.g. 10:00 on the 1st gives a maximum of 10:00 on the 4th.
        Calendar now = Calendar.getInstance();
        Date minDate = now.getTime();
        now.add(Calendar.DAY_OF_YEAR, DAYS_SPAN);
        Date maxDate = now.getTime();

        // The chosen day only opens the time picker; the full date-time is checked once both parts
        // are known.
        onDateChosenListener = (year, month, day) -> showTimePickerDialog(year, month, day);

        getView().showDatePicker(minDate, maxDate);
    }

    /**
     * Show Time Picker Dialog to user.
     */
    private void showTimePickerDialog(int year, int month, int day) {
        onTimeChosenListener = (hour, minute) -> {
            // year, month and day captured from the date picker are merged here with the picked
            // hour and minute.
            Date date = DateUtil.getDateFrom(year, month, day, hour, minute);
            // The date picker's bounds do not rule out an earlier hour today or a later hour on
            // the last day, so the combined value is checked again.
            if (isDateValid(date)) {
                final String format = "dd/MM/yyyy HH:mm:ss";
                String formattedDate = DateUtil.getStringFrom(date, format);
                getView().showChosenDate(formattedDate);
            } else {
                getView().showSnackbar(ResourcesUtil.getString(R.string.invalid_date_for_meeting));
            }
        };

        getView().showTimePicker();
    }

    /**
     * Check if date is valid i.e. after now and earlier than {@value DAYS_SPAN} days from now.
     */
    private boolean isDateValid(Date date) {
        // Both bounds are strict and measured from the moment of the check: with now at 10:00 on
        // the 1st, 09:30 on the 1st fails, and a time must fall before 10:00 on the 4th to pass.
        Calendar now = Calendar.getInstance();
        boolean afterToday = date.after(now.getTime());

        now.add(Calendar.DAY_OF_YEAR, DAYS_SPAN);
        boolean earlierThan = date.before(now.getTime());

        return afterToday && earlierThan;
    }

    /**
     * Call when user check legacy.
     */
    public void onCheckboxClick(boolean isLegacyConfirmed) {
        // The view receives the inverse of the value passed in, so callers pass the state from
        // before the click.
        getView().toggleCheckbox(!isLegacyConfirmed);
    }

    /**
     * Call when cancel is clicked.
     */
    public void onCancelClick() {
        getView().popBackstack();
    }

    /**
     * Call when confirm is clicked.
     */
    public void onConfirmClick(boolean isLegacyConfirmed, Contact contact,
                               List<Contact> colleagueList, String date, boolean needWifi, boolean printCredentials) {
        // Checks run in this order and stop at the first failure, each with its own snackbar:
        // legacy confirmation, then contact, then date.
        if (!isLegacyConfirmed) {
            getView().showSnackbar(ResourcesUtil.getString(R.string.must_confirm_legacy));
            return;
        }

        if (contact == null) {
            getView().showSnackbar(ResourcesUtil.getString(R.string.select_contact_first));
            return;
        }

        if (TextUtils.isEmpty(date)) {
            getView().showSnackbar(ResourcesUtil.getString(R.string.select_date_first));
            return;
        }

        getView().showConfirmProgress();

        // The signed-in user is always the first visitor, followed by one entry per colleague;
        // colleagues use their email as visitor key, and every entry takes the session user's
        // kind.
        List<VisitorDto> visitorList = new ArrayList<>();
        VisitorDto visitor = VisitorDto.builder()
                .firstName(sessionManager.getFirstName())
                .lastName(sessionManager.getLastName())
                .visitorKey(sessionManager.getVisitorKey())
                .kind(sessionManager.getKind().key())
                .build();
        visitorList.add(visitor);

        // No scheduler is set, so in RxJava this runs at once and visitorList is complete before
        // createDeviceVisit reads it; an empty colleagueList adds nothing.
        Observable.from(colleagueList)
                .map(contactData -> VisitorDto.builder()
                        .firstName(contactData.getFirstName())
                        .lastName(contactData.getLastName())
                        .visitorKey(contactData.getEmail())
                        .kind(sessionManager.getKind().key())
                        .build())
                .toList()
                .subscribe(userVisitorList -> visitorList.addAll(userVisitorList));

        // Booleans go out as 1 or 0. On success the screen is popped; on failure progress is
        // hidden and the screen stays open with no message.
        meetingsDataService.createDeviceVisit(contact.getEmail(), visitorList, date, needWifi ? 1 : 0,
                printCredentials ? 1 : 0, response -> {
                    // Responses may arrive after the view has detached, so each callback touches
                    // the view only while it is attached.
                    if (isViewAttached()) {
                        getView().hideConfirmProgress();
                        getView().popBackstack();
                    }
                }, e -> {
                    if (isViewAttached()) {
                        L.printStackTrace(e);
                        getView().hideConfirmProgress();
                    }
                });
    }

    /**
     * Call when Wifi check box is changed.
     */
    public void onWifiChackedChange(boolean isChecked) {
        // Only switching the box on shows the notice; switching it off does nothing.
        if (isChecked) {
            getView().showAlertDialog(ResourcesUtil.getString(R.string.credentials_by_email_text));
        }
    }

    /**
     * Call when Printer check box is changed.
     */
    public void onPrinterChackedChange(boolean isChecked) {
        // Shows the same credentials notice text as the Wi-Fi box.
        if (isChecked) {
            getView().showAlertDialog(ResourcesUtil.getString(R.string.credentials_by_email_text));
        }
    }
}
