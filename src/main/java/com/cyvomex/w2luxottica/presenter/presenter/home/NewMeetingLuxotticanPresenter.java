/*
 * Drives a new-meeting form: it collects colleagues and a contact, leads the user through a
 * disclaimer, a date picker and then a time picker, and submits the visit. Each UI step stores a
 * listener in a field, and the view reads that listener back through a getter. A step's follow-up
 * therefore exists only after its click handler has run; for example, getOnTimeChosenListener()
 * returns null until a date has been picked. On confirm, the signed-in user goes first in the
 * visitor list, followed by one entry per selected contact. The view is popped once the service
 * reports success.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import android.app.Activity;
import android.os.Handler;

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

public class NewMeetingLuxotticanPresenter extends BasePresenter<NewMeetingViewInterface> {

    /**
     * These fields are filled during construction by the app component's inject(this) call, so
     * they are already set when onAttachView runs.
     */
    @Inject
    protected SessionManager sessionManager;
    @Inject
    protected ColleagueManager contactManager;
    @Inject
    protected MeetingsDataService meetingsDataService;

    /**
     * DAYS_SPAN bounds the meeting date: both the picker range and isDateValid run from now up to
     * three days ahead.
     */
    private static final String TAG = "NewMeetingLuxotticanPresenter";    private static final int DAYS_SPAN = 3;    private AddColleagueFragment.OnColleagueAddedListener onColleagueAddedListener;
    private TabContactsFragment.OnContactSelectedListener onContactSelectedListener;
    private DatePickerDialogFragment.OnDateChosenListener onDateChosenListener;
    private TimePickerDialogFragment.OnTimeChosenListener onTimeChosenListener;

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
    public NewMeetingLuxotticanPresenter() {
        // The presenter injects its own fields through the app component, so even an instance
        // built with plain newInstance() has its managers and service set.
        App.get().getAppComponent().inject(this);
    }

    @Override
    public void onAttachView(NewMeetingViewInterface view) {
        super.onAttachView(view);
        // The colleague manager is reset when a view attaches, before onStart reads the colleague
        // list, so the view is first filled from the manager's state after this reset.
        contactManager.clear();
    }

    @Override
    public void onStart() {
        super.onStart();

        getView().addColleague(contactManager.getColleagueList());
    }

    public void onAddColleagueClick() {
        // When a colleague is added, the view's list is refreshed from the manager 500 ms later.
        // The Handler is created when the listener fires, so the refresh is posted to that
        // thread's looper.
        onColleagueAddedListener =
                () -> new Handler().postDelayed(() -> {
                    getView().addColleague(contactManager.getColleagueList());
                }, 500);
        getView().showAddColleagueScreen();
    }

    public void onSelectContactClick() {
        // The listener is stored before selectContact runs, so it is already in place when the
        // view reports the chosen contact.
        onContactSelectedListener = contact -> getView().showChosenContact(contact);
        getView().selectContact();
    }

    public void onDateClick(Activity activity) {
        // The date picker opens only from the disclaimer's OK button, so there is no path to a
        // date that skips the alert.
        showDisclamerAlert(activity);
    }

    private void showDisclamerAlert(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(
                ResourcesUtil.getString(R.string.date_disclamer)
        ).setPositiveButton(
                R.string.ok,
                (dialog, which) -> {
                    showDatePickerDialog();
                    dialog.dismiss();
                }
        ).create().show();
    }

    private void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        Date minDate = calendar.getTime();
        // The calendar starts at the current moment as the minimum, then moves DAYS_SPAN days
        // ahead for the maximum; if opened Monday 10:00, the picker spans Monday through Thursday.
        calendar.add(Calendar.DAY_OF_YEAR, DAYS_SPAN);
        onDateChosenListener =
                (year, monthOfYear, dayOfMonth) -> showTimePickerDialog(
                        year, monthOfYear, dayOfMonth
                );
        getView().showDatePicker(minDate, calendar.getTime());
    }

    private void showTimePickerDialog(int year, int month, int day) {
        // The listener captures the year, month and day from the date step and combines them with
        // the chosen hour and minute. The result is validated again, because the date picker
        // bounds only days: for example, picking today with an hour that has already passed is
        // rejected.
        onTimeChosenListener = (hour, minute) -> {
            final Date dateFrom = DateUtil.getDateFrom(
                    year, month, day, hour, minute
            );

            if (isDateValid(dateFrom)) {
                final String stringDate = DateUtil.getStringFrom(
                        dateFrom, "dd/MM/yyyy HH:mm:ss"
                );
                getView().showChosenDate(stringDate);
            } else {
                getView().showSnackbar(ResourcesUtil.getString(R.string.invalid_date_for_meeting));
            }
        };
        getView().showTimePicker();
    }

    private boolean isDateValid(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Both bounds are exclusive and measured when the check runs: if checked Monday 10:00,
        // Thursday 09:59 passes, Thursday 10:00 fails, and Monday 09:59 fails.
        final boolean isValidMinute = date.after(calendar.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, DAYS_SPAN);
        final boolean isValidMaxDay = date.before(calendar.getTime());
        return isValidMinute && isValidMaxDay;
    }

    public void onCheckboxClick(boolean isSelected) {
        // The view receives the inverse of the state it passed in, so each click flips the
        // checkbox.
        getView().toggleCheckbox(!isSelected);
    }

    public void onCancelClick() {
        getView().popBackstack();
    }

    public void onConfirmClick(boolean isChecked, List<Contact> contactList, String visitDescription,
                               boolean needsPrinter, boolean needsWifi) {
        // Nothing is sent, and no progress is shown, unless the confirmation box is ticked.
        if (!isChecked) {
            getView().showSnackbar(ResourcesUtil.getString(R.string.must_confirm_legacy));
            return;
        }

        getView().showConfirmProgress();
        final List<VisitorDto> visitorDtoList = new ArrayList<>();
        // The signed-in user is always the first visitor, built from the session's names, visitor
        // key and kind.
        final VisitorDto visitorDto = VisitorDto.builder().firstName(sessionManager.getFirstName())
                .lastName(sessionManager.getLastName())
                .visitorKey(sessionManager.getVisitorKey())
                .kind(sessionManager.getKind().key())
                .build();
        visitorDtoList.add(visitorDto);

        // Contacts become visitors keyed by their e-mail and given the session user's kind.
        // Observable.from over a list without a scheduler emits synchronously, so the contacts are
        // appended before createDeviceVisit is called. With an empty contact list, only the user
        // is sent.
        Observable.from(contactList)
                .map(contact -> VisitorDto.builder().firstName(contact.getFirstName())
                        .lastName(contact.getLastName())
                        .visitorKey(contact.getEmail())
                        .kind(sessionManager.getKind().key())
                        .build())
                .toList()
                .subscribe(visitorDtoList::addAll);

        // The printer and Wi-Fi choices are sent as the integers 1 or 0.
        meetingsDataService.createDeviceVisit(
                null,
                visitorDtoList,
                visitDescription,
                (needsPrinter ? 1 : 0),
                needsWifi ? 1 : 0,
                response -> {
                    // Both callbacks check isViewAttached, so a reply that arrives after the view
                    // detaches does not touch it. On failure the form stays open with its progress
                    // hidden.
                    if (isViewAttached()) {
                        getView().hideConfirmProgress();
                        getView().popBackstack();
                    }
                },
                throwable -> {
                    if (isViewAttached()) {
                        L.printStackTrace(throwable);
                        getView().hideConfirmProgress();
                    }
                }
        );
    }

    public void onWifiChackedChange(boolean isChecked) {
        // Only switching the option on shows the credentials notice; switching it off does
        // nothing.
        if (isChecked) {
            getView().showAlertDialog(
                    ResourcesUtil.getString(R.string.credentials_by_email_text)
            );
        }
    }

    /**
     * Shows the same notice as the Wi-Fi toggle, and again only when the option is switched on.
     */
    public void onPrinterChackedChange(boolean isChecked) {
        if (isChecked) {
            getView().showAlertDialog(
                    ResourcesUtil.getString(R.string.credentials_by_email_text)
            );
        }
    }
}
