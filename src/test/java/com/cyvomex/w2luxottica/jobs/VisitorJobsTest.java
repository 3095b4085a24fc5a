/*
 * Drives the visitor screens end to end under Robolectric. Each test signs a visitor in through
 * inherited helpers, taps tabs and fields, then checks both the widgets shown and the records the
 * in-process backend holds. DeviceData answers the device's contacts and calendar queries, and
 * setUpDevice registers it under both authorities before every test. setUpDevice also empties
 * DeviceData's static event map first, so event ids start again at 1. The meetings test rewrites
 * one backend visit's time before signing in, so the app reads the changed time when it loads the
 * visits.
 */
package com.cyvomex.w2luxottica.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.baseimpl.DatePickerDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.baseimpl.TimePickerDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.QrReaderDialogFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.State.Visit;

/** A visitor's contacts, meetings and new meetings (on a phone's screen). */
@Config(qualifiers = "w360dp-h780dp")
public class VisitorJobsTest extends AppHarness {

    /**
     * Zero-padded day/month/year, e.g. 5 March 2030 gives 05/03/2030. Visit times in the backend
     * begin with this form, and the tests match them by prefix.
     */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /**
     * The supplier visitor's address, used both to sign in and as the key for that visitor's
     * record in the backend.
     */
    private static final String ELENA = "elena.moretti@supplier.example";

    /** The device's address book (one e-mail) and calendar (one calendar, the events the app adds). */
    public static class DeviceData extends ContentProvider {
        /**
         * The one address-book row that every contacts query returns, so a picked contact resolves
         * to this address.
         */
        static final String ADDRESS_BOOK_EMAIL = "giulia.neri@example.com";
        /**
         * Static so that the provider instances Robolectric creates and the test read one map.
         * Keys are the ids handed out by insert, kept in insertion order.
         */
        static final Map<Long, ContentValues> events = new LinkedHashMap<>();

        @Override public boolean onCreate() { return true; }

        /**
         * Branches only on authority. A contacts query gets one e-mail row whatever its URI or
         * selection. Any other query gets one calendar row laid over the caller's projection, so
         * that projection must have exactly four columns or addRow throws.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getAuthority().equals(ContactsContract.AUTHORITY)) {
                MatrixCursor emails = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Email.DATA});
                emails.addRow(new Object[]{ADDRESS_BOOK_EMAIL});
                return emails;
            }
            MatrixCursor calendars = new MatrixCursor(projection);
            calendars.addRow(new Object[]{1L, "Personal", "visitor", "local"});
            return calendars;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The id is the map size plus one, so the first event inserted after setUp gets 1,
            // which meetings() reads back. The returned URI ends with that id so a later delete
            // can find it.
            long id = events.size() + 1;
            events.put(id, values);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Removes by the id at the end of the URI and reports 1 row, or 0 when no such event
            // exists. The selection is ignored.
            return events.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUpDevice() {
        // Cleared first because the map is static and would otherwise carry events into the next
        // test, shifting the ids the assertions read.
        DeviceData.events.clear();
        // Registers DeviceData under the contacts authority and under the calendar authority, so
        // both kinds of query reach the branches in query().
        Robolectric.setupContentProvider(DeviceData.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(DeviceData.class, "com.android.calendar");
    }

    /** Elena, a supplier whom the server knows with contacts and visits, registers this device. */
    private void signInAsElena() {
        signInAsVisitor(R.string.btn_title_supplier, "Elena", "Moretti", "Sample Supplies", ELENA);
    }

    private void idleFor(long millis) {
        // Advances the main looper's clock by the given time and runs the delayed messages that
        // fall due, then lets the inherited idle() run whatever they posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    /** The date field: the disclaimer, the date picker, the time picker. */
    private void pickDate(LocalDate day, int hour) {
        // Tapping the date field first shows a disclaimer that OK dismisses, and only then the
        // date picker.
        click(text(R.string.date));
        click(text(R.string.ok));
        DatePickerDialog date = (DatePickerDialog) findFragment(DatePickerDialogFragment.class).getDialog();
        // DatePicker months are zero-based while LocalDate's run 1 to 12, hence the minus one:
        // March is passed as 2.
        date.getDatePicker().updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        clickView(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) findFragment(TimePickerDialogFragment.class).getDialog();
        // Only the hour is chosen and the minutes are always 0, which is why callers look for
        // times such as 10:00.
        time.updateTime(hour, 0);
        clickView(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void contacts() {
        signInAsElena();
        selectTab(1);
        // Waits for the contacts the server already knows to load before checking the second one.
        waitForText("Mario Rossi");
        assertNotNull(findText("Anna Bianchi"));

        // Only the group's e-mail domains may be asked.
        click(text(R.string.add_contact));
        type(R.id.guest_email_edit_text, "someone@supplier.example");
        click(text(R.string.send_request));
        // The rejection shows as a toast rather than as an error on the field.
        assertEquals(text(R.string.invalid_error_email_msg), ShadowToast.getTextOfLatestToast());
        type(R.id.guest_email_edit_text, "paolo.gallo@example.com");
        click(text(R.string.send_request));
        // The request is checked on the backend's record because it is sent asynchronously.
        waitUntil("the request", () -> backend.getVisitor(ELENA).contact("paolo.gallo@example.com") != null);

        // One picked from the address book, once READ_CONTACTS is granted.
        click(text(R.string.add_contact));
        click(text(R.string.address_book));
        // Granting the permission lets the app start the contact picker. The shadow activity
        // records the picker's intent instead of launching it.
        answerPermissionRequest(true);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(pick.getData(), 1)));
        idle();
        click(text(R.string.send_request));
        waitUntil("the request", () -> backend.getVisitor(ELENA).contact(DeviceData.ADDRESS_BOOK_EMAIL) != null);
        // A contact added this way is stored by the backend as not confirmed.
        assertEquals("NOT_CONFIRMED", backend.getVisitor(ELENA).contact(DeviceData.ADDRESS_BOOK_EMAIL).status);

        // Leaving the contacts tab and returning makes it load again, now including both new
        // contacts.
        selectTab(0);
        selectTab(1);
        waitForText("Giulia Neri");
        assertNotNull(findText("Paolo Gallo"));
    }

    /** The meeting list's controls with that text, row by row. */
    private List<TextView> rowsWith(int stringId) {
        // Matches controls whose whole text equals the string resource, so a label with any other
        // text is not counted.
        return visible(TextView.class, v -> text(stringId).contentEquals(v.getText()));
    }

    @Test
    public void meetings() {
        // Today's visit at the time the test runs: not yet past, and on the day the server checks.
        String today = LocalDate.now().format(DMY);
        // Relies on the backend holding a visit dated today; get() throws if none does.
        Visit visitToday = backend.getVisits().stream().filter(v -> v.intime.startsWith(today)).findFirst().get();
        // Setting the visit to the current time keeps it from lying in the past while it stays on
        // today's date.
        visitToday.intime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
        signInAsElena();
        selectTab(2);
        waitForText("Mario Rossi");
        // The confirmed visits, the latest first; the one not yet confirmed is left out.
        assertEquals(2, rowsWith(R.string.add).size());

        // The device calendar, once the calendar permissions are granted; a second tap removes it.
        clickView(rowsWith(R.string.add).get(0));
        // With the calendar permission granted, the app queries DeviceData for a calendar and
        // inserts the event.
        answerPermissionRequest(true);
        // Half a second of looper time lets the insert finish before event 1 is read.
        idleFor(500);
        ContentValues event = DeviceData.events.get(1L);
        assertEquals("Meeting with Mario Rossi", event.getAsString("title"));
        // The first row is expected two days ahead at 15:30 local time. dtstart is epoch
        // milliseconds, turned back into local time through the system zone for the comparison.
        assertEquals(LocalDate.now().plusDays(2).atTime(15, 30), LocalDateTime.ofInstant(
                Instant.ofEpochMilli(event.getAsLong("dtstart")), ZoneId.systemDefault()));
        // The same button on the same row now removes the event, which empties the map through
        // delete().
        clickView(rowsWith(R.string.add).get(0));
        waitForText(text(R.string.meeting_removed));
        assertTrue(DeviceData.events.isEmpty());

        // Presence: the camera permission, the scanner reads the reception's code.
        clickView(rowsWith(R.string.validate_presence).get(1));
        // Grants the camera permission, and the half second that follows lets the scanner fragment
        // open.
        answerPermissionRequest(true);
        idleFor(500);
        // The scan result is handed straight to the fragment's handler, so no camera frames are
        // needed. The backend records this text as the visit's wsid.
        findFragment(QrReaderDialogFragment.class).handleResult(new Result("WS-HQ-01", null, null, BarcodeFormat.QR_CODE));
        waitForText(text(R.string.qr_success_title));
        // visitToday is the backend's own object, so the app's presence call shows up in its
        // fields.
        assertTrue(visitToday.present);
        assertEquals("WS-HQ-01", visitToday.wsid);
    }

    @Test
    public void newMeeting() {
        signInAsElena();
        selectTab(2);
        click(text(R.string.new_meeting));
        click(text(R.string.meeting_with));
        // Picks the host from the list by name.
        click("Mario Rossi");
        click(text(R.string.confirm));
        // Lets the host selection settle before the colleague form is used.
        idleFor(500);
        click(text(R.string.add_colleague));
        type(R.id.guest_name_edit_text, "Sam");
        type(R.id.surname_edit_text, "Hill");
        type(R.id.guest_email_edit_text, "sam.hill@supplier.example");
        // The colleague becomes the visit's second visitor.
        click(text(R.string.add));
        // Asks for wifi only, which the backend records as wifi 1 and print 0.
        click(text(R.string.wifi));
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        pickDate(tomorrow, 10);
        // The seconds are left open because only the date, hour and minute are chosen.
        waitForText(tomorrow.format(DMY) + " 10:00:");
        clickId(R.id.checkbox_image_button);
        click(text(R.string.confirm));

        // The backend starts with three visits here, so the new one is the fourth, at index 3.
        waitUntil("the visit", () -> backend.getVisits().size() == 4);
        Visit visit = backend.getVisits().get(3);
        assertEquals("mario.rossi@example.com", visit.visitedKey);
        assertTrue(visit.intime.startsWith(tomorrow.format(DMY) + " 10:00:"));
        assertEquals("wifi 1, print 0", "wifi " + visit.wifi + ", print " + visit.toPrint);
        // The signed-in visitor comes first in the visitors list, then the colleague.
        assertEquals(ELENA, visit.visitors.get(0).get("visitorkey"));
        assertEquals("sam.hill@supplier.example", visit.visitors.get(1).get("visitorkey"));
        waitForText(text(R.string.new_meeting));
        // After saving, the meetings list shows the new meeting with its weekday, month name, day,
        // year and 10:00.
        assertNotNull(findText(tomorrow.format(DateTimeFormatter.ofPattern("EEEE, MMMM dd yyyy, 10:00"))));
    }

    @Test
    public void groupColleagueBooksAMeeting() {
        // Signs in as a group colleague rather than as a supplier.
        signInAsVisitor(R.string.btn_title_luxottican, "Ines", "Garcia", "Group branch", "ines.garcia@group.example");
        selectTab(1);
        // This kind of visitor sees an explanatory text on the contacts tab.
        waitForText(text(R.string.contacts_luxottican_text));
        selectTab(2);
        click(text(R.string.new_meeting));
        // Choosing the printer instead of wifi shows a note about credentials sent by e-mail,
        // which OK dismisses.
        click(text(R.string.printer));
        waitForText(text(R.string.credentials_by_email_text));
        click(text(R.string.ok));
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        pickDate(tomorrow, 11);
        clickId(R.id.checkbox_image_button);
        click(text(R.string.confirm));

        waitUntil("the visit", () -> backend.getVisits().size() == 4);
        Visit visit = backend.getVisits().get(3);
        // No host was picked in this flow, so the visit has no visited key.
        assertNull(visit.visitedKey);
        assertTrue(visit.intime.startsWith(tomorrow.format(DMY) + " 11:00:"));
        assertEquals("wifi 0, print 1", "wifi " + visit.wifi + ", print " + visit.toPrint);
        // The first visitor entry carries both the signed-in address and its kind.
        assertEquals("ines.garcia@group.example x",
                visit.visitors.get(0).get("visitorkey") + " " + visit.visitors.get(0).get("kind"));
    }
}
