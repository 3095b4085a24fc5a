/*
 * Loads the visitor meetings for a tab, keeps the confirmed ones dated within the last seven days
 * or later, sorts them latest first, fills in names from the contact list and hands them to the
 * view. onStart and the refresh gesture both run requestMeetingList, which chains through
 * onMeetingLoaded, getPreparedMeetingList and initNamesForMeetings, and each network callback
 * checks that the view is still attached. onAddClick toggles a device calendar event for a meeting
 * and records the event id on the meeting and in calendarEventManager, so the next load can
 * restore it. onValidateClick stores a QR listener that marks the visitor present and then opens
 * the reader; both click handlers request any missing permissions and replay themselves 500 ms
 * after they are granted.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.CalendarEventManager;
import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService;
import com.cyvomex.w2luxottica.presenter.mapper.ContactMapper;
import com.cyvomex.w2luxottica.presenter.mapper.MeetingMapper;
import com.cyvomex.w2luxottica.presenter.presenter.base.BaseRefreshPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.presenter.viewobject.ContactStatus;
import com.cyvomex.w2luxottica.presenter.viewobject.Meeting;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.QrReaderDialogFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabMeetingViewInterface;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.Observable;

public class TabMeetingPresenter extends BaseRefreshPresenter<TabMeetingViewInterface> {

    private static final String TAG = TabMeetingPresenter.class.getSimpleName();

    @Inject
    protected MeetingsDataService meetingsDataService;
    @Inject
    protected ContactsDataService contactsDataService;
    @Inject
    protected MeetingMapper meetingMapper;
    @Inject
    protected ContactMapper contactMapper;
    @Inject
    protected CalendarEventManager calendarEventManager;

    /**
     * Null until the first validate click made with camera permission. Each such click replaces it
     * with a listener bound to that click's meeting id.
     */
    private QrReaderDialogFragment.OnQrCodeReadedListener onQrCodeReadedListener;

    public QrReaderDialogFragment.OnQrCodeReadedListener getOnQrCodeReadedListener() {
        return onQrCodeReadedListener;
    }

    @Inject
    public TabMeetingPresenter() {
        App.get().getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        requestMeetingList();
    }

    private void requestMeetingList() {
        // The attached check guards each callback against a response that arrives after the view
        // has gone away.
        meetingsDataService.getVisitList(visitListResponse -> {
            if (isViewAttached()) {
                if (!visitListResponse.isSucceeded()) {
                    getView().showSnackbar(ResourcesUtil.getString(R.string.something_went_wrong));
                    getView().onEmptyState();
                }

                // just emits the whole DTO list once, and meetingMapper turns it into a
                // List<Meeting> in one step, synchronously on the callback's thread.
                Observable
                        .just(visitListResponse.getVisitDtoList())
                        .map(meetingMapper)
                        .subscribe(
                                this::onMeetingLoaded);
            }
        }, throwable -> {
            if (isViewAttached()) {
                L.printStackTrace(throwable);
                getView().onEmptyState();
            }
        });
    }

    /**
     * An empty list after filtering goes straight to the empty state. Otherwise names must be
     * fetched before anything is shown.
     */
    private void onMeetingLoaded(@Nonnull List<Meeting> meetings) {
        List<Meeting> meetingList = getPreparedMeetingList(meetings);

        if (meetingList.isEmpty()) {
            getView().onEmptyState();
        } else {
            initNamesForMeetings(meetingList);
        }


    }

    /**
     * Every operator here runs synchronously inside subscribe, so meetingList is completely filled
     * by the time it is returned.
     */
    private List<Meeting> getPreparedMeetingList(List<Meeting> meetings) {
        final List<Meeting> meetingList = new ArrayList<>();

        Observable
                .from(meetings)
                .filter(meeting -> ContactStatus.get(meeting.getStatus()) == ContactStatus.CONFIRMED)
                .filter(meeting -> {
                    // The cut-off is now minus seven days: a meeting at 10:00 eight days ago is
                    // dropped and one six days ago is kept. Dates are parsed with the same pattern
                    // used for sorting and for the calendar event.
                    Date meetingDate = DateUtil.getDateFrom(meeting.getDate(), "EEEE, MMMM dd yyyy, HH:mm");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    // Calendar is lenient by default, so a DAY_OF_YEAR of 3 minus 7 rolls back
                    // into the previous year instead of failing.
                    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 7);

                    return meetingDate.after(calendar.getTime());
                })
                .map(meeting -> {
                    // Restores the calendar event id saved by onAddClick, matched through
                    // Meeting's equals, so a reloaded list still knows which meetings already have
                    // an event.
                    final List<Meeting> storedMeetings = calendarEventManager.getMeetingList();

                    if (storedMeetings.contains(meeting)) {
                        meeting.setCalendarEventId(storedMeetings.get(storedMeetings.indexOf(meeting)).getCalendarEventId());
                    }

                    return meeting;
                })
                .toList()
                .map(meetings1 -> {
                    // Returns 1 when the first date is earlier, so later meetings come first: on
                    // the same day a 12:00 meeting precedes a 09:00 one.
                    Collections.sort(meetings1, (meeting1, meeting2) -> {
                        Date date1 = DateUtil.getDateFrom(meeting1.getDate(), "EEEE, MMMM dd yyyy, HH:mm");
                        Date date2 = DateUtil.getDateFrom(meeting2.getDate(), "EEEE, MMMM dd yyyy, HH:mm");

                        if (date1.equals(date2)) {
                            return 0;
                        } else if (date1.before(date2)) {
                            return 1;
                        } else {
                            return -1;
                        }
                    });
                    return meetings1;
                })
                .subscribe(meetingList::addAll);

        return meetingList;
    }

    /**
     * Meetings are shown only after the contact list returns. If that call fails, the view gets
     * the empty state and no meetings at all.
     */
    private void initNamesForMeetings(List<Meeting> meetings) {
        contactsDataService.getContactList(contactListResponse -> {
            if (isViewAttached()) {
                Observable
                        .just(contactListResponse.getContactDtoMap())
                        .map(contactMapper)
                        .subscribe(contacts -> {
                            compareNames(meetings, contacts);

                            getView().showMeetingList(meetings);
                            getView().onShowState();
                        });
            }
        }, throwable -> {
            if (isViewAttached()) {
                L.printStackTrace(throwable);
                getView().onEmptyState();
            }
        });
    }

    /**
     * Matches on email, ignoring case, and copies the first and last names onto the meeting. Every
     * contact is checked against every meeting, so when two contacts share an email the later one
     * in the list wins. Meetings without a match keep their current names.
     */
    private void compareNames(@Nonnull List<Meeting> meetings, @Nonnull List<Contact> contacts) {
        for (Contact contact : contacts) {
            for (Meeting meeting : meetings) {
                if (meeting.getEmail().equalsIgnoreCase(contact.getEmail())) {
                    meeting.setName(contact.getFirstName());
                    meeting.setSurname(contact.getLastName());
                }
            }
        }
    }

    @Override
    public void onRefreshGesture() {
        requestMeetingList();
    }

    /**
     * Picks the visible calendar with the lowest _ID. It returns 0 when no calendar is found, the
     * query yields no cursor or reading throws, and onAddClick treats 0 as no calendar.
     */
    private long getDefaultCalendarId(@Nonnull Context context) {
        String[] projection = {
                Calendars._ID,
                Calendars.NAME,
                Calendars.ACCOUNT_NAME,
                Calendars.ACCOUNT_TYPE
        };

        Cursor calCursor =
                context.getContentResolver().
                        query(Calendars.CONTENT_URI,
                                projection,
                                Calendars.VISIBLE + " = 1",
                                null,
                                Calendars._ID + " ASC");
        if (calCursor == null) {
            return 0;
        }

        try {
            if (calCursor.moveToFirst()) {
                return calCursor.getLong(calCursor.getColumnIndex(Calendars._ID));
            }
        } catch (Exception e) {
            return 0;
        } finally {
            // Closing in finally releases the cursor on every path out of the try, including the
            // early return.
            calCursor.close();
        }

        return 0;
    }

    /**
     * Acts as a toggle: a meeting with no event id gets a new one-hour event, and a meeting with
     * an id has that event deleted. Calendar read and write permissions must both be granted
     * first.
     */
    public void onAddClick(@Nonnull Activity activity, @Nonnull Meeting meeting) {
        RxPermissions permissions = RxPermissions.getInstance(activity);

        if (permissions.isGranted(Manifest.permission.WRITE_CALENDAR)
                && permissions.isGranted(Manifest.permission.READ_CALENDAR)) {
            ContentResolver contentResolver = activity.getContentResolver();
            ContentValues values = new ContentValues();

            if (meeting.getCalendarEventId() == Meeting.INVALID_CALENDAR_ID) {
                long defaultCalendarId = getDefaultCalendarId(activity);

                if (defaultCalendarId == 0) {
                    getView().showSnackbar(ResourcesUtil.getString(R.string.error_calendar_not_found));
                    return;
                }

                Date meetingDate = DateUtil.getDateFrom(meeting.getDate(), "EEEE, MMMM dd yyyy, HH:mm");
                String title = String.format("Meeting with %s %s", meeting.getName(), meeting.getSurname());

                values.put(Events.CALENDAR_ID, defaultCalendarId);
                values.put(Events.DTSTART, meetingDate.getTime());
                // The end is the start plus 3,600,000 ms, one hour, so a 14:00 start ends at
                // 15:00.
                values.put(Events.DTEND, meetingDate.getTime() + 60 * 60 * 1000);
                values.put(Events.TITLE, title);
                values.put(Events.DESCRIPTION, meeting.getEmail());
                values.put(Events.EVENT_TIMEZONE, "UTC");

                Uri insertUri = contentResolver.insert(Events.CONTENT_URI, values);
                // The returned URI ends in the new event's numeric id, and that segment is parsed
                // here.
                long eventId = Long.parseLong(insertUri.getLastPathSegment());

                meeting.setCalendarEventId(eventId);
                // Stored so that getPreparedMeetingList can restore the id after the list is
                // reloaded.
                calendarEventManager.addMeeting(meeting);

                // Opens the new event in the calendar viewer after a 500 ms delay, posted on the
                // current thread's looper.
                new Handler().postDelayed(() -> {
                    Uri calendarUri = ContentUris.withAppendedId(Events.CONTENT_URI, eventId);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(calendarUri));
                }, 500);
            } else {
                long eventId = meeting.getCalendarEventId();
                Uri eventUri = ContentUris.withAppendedId(Events.CONTENT_URI, eventId);
                contentResolver.delete(eventUri, null, null);

                // Resetting to INVALID_CALENDAR_ID makes the next click add an event again.
                meeting.setCalendarEventId(Meeting.INVALID_CALENDAR_ID);
                calendarEventManager.removeMeeting(meeting);
                getView().showSnackbar(ResourcesUtil.getString(R.string.meeting_removed));
            }
        } else {
            // Asks for both calendar permissions together. The emitted value is true only when all
            // of them are granted, and in that case the whole click is replayed after 500 ms.
            permissions
                    .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                    .asObservable()
                    .subscribe(granted -> {
                        if (granted) {
                            getView().showSnackbar(ResourcesUtil.getString(R.string.permission_is_granted));
                            new Handler().postDelayed(() -> onAddClick(activity, meeting), 500);
                        } else {
                            getView().showSnackbar(ResourcesUtil.getString(R.string.permission_not_granted));
                        }
                    });
        }
    }

    /**
     * Camera permission is checked against the application context. Without it, the click is
     * replayed 500 ms after the user grants it.
     */
    public void onValidateClick(@Nonnull Meeting meeting) {
        if (RxPermissions.getInstance(App.getContext()).isGranted(Manifest.permission.CAMERA)) {
            // The listener is set before showQrReaderDialog so that it is in place when the reader
            // opens. The scanned string s is sent together with the id of the meeting captured
            // here.
            onQrCodeReadedListener = s -> meetingsDataService.setVisitorAsPresent(meeting.getId(), s, responseStatus -> {
                if (responseStatus.isSucceeded()) {
                    getView().showQrSuccessDialog();
                } else {
                    getView().showSnackbar(ResourcesUtil.getString(R.string.something_went_wrong));
                }
            }, L::printStackTrace);

            getView().showQrReaderDialog();
        } else {
            RxPermissions.getInstance(App.getContext()).request(Manifest.permission.CAMERA).asObservable().subscribe(b -> {
                if (b) {
                    getView().showSnackbar(ResourcesUtil.getString(R.string.permission_is_granted));
                    new Handler().postDelayed(() -> onValidateClick(meeting), 500);
                } else {
                    getView().showSnackbar(ResourcesUtil.getString(R.string.permission_not_granted));
                }
            });
        }
    }

}
