package com.cyvomex.w2luxottica.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.cyvomex.w2luxottica.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import backend.State;

/**
 * The Reservations tab, with mario.rossi's seed bookings: his own D-A2 tomorrow, D-A3
 * that anna.bianchi booked for him (awaiting his answer) in 2 days, D-B1 that he booked for her in
 * 3 days, and his guest's D-A1 in 4 days. A tall screen: the date picker of a modification fits on it.
 */
@Config(qualifiers = "h1000dp")
public class MyReservationsJobsTest extends AppHarness {

    @Test
    public void myReservationsByDayWithFilters() {
        openReservations();

        // Confirmed ones first, under a header per day.
        waitForText("Seat D-A2");
        // The confirmed list shows the days of D-A2 (tomorrow) and of the guest's D-A1 (in 4
        // days).
        assertNotNull(findText(day(1)));
        assertNotNull(findText(day(4)));
        // D-A3 still awaits mario's answer, so the confirmed filter hides it.
        assertNull(findText("Seat D-A3"));

        // Pending holds both D-A3, booked for him, and D-B1, booked by him for anna.bianchi.
        click(text(R.string.reservation_state_pending));
        waitForText("Seat D-A3");
        assertNotNull(findText("Seat D-B1"));
        click(text(R.string.reservations_for_colleagues));
        // Only the booking made for a colleague, D-B1, stays under this filter.
        waitUntil("only the booking for anna", () -> findText("Seat D-A3") == null);
        assertNotNull(findText("Seat D-B1"));

        // Inline reject of the booking made for me.
        click(text(R.string.reservations_for_me));
        // D-A3 is the only pending booking for him, so rejecting it empties the list.
        click(text(R.string.reject));
        waitForText(text(R.string.no_reservations));
        assertEquals("REJECTED", seed("D-A3").status);
        click(text(R.string.reservation_state_rejected));
        waitForText("Seat D-A3");
    }

    @Test
    public void reservationDetailsWithActionButtons() {
        openReservations();
        click("Seat D-A2");

        // The detail's id line reads "label: id", using the seed's id for D-A2.
        waitForText(text(R.string.reservation_id) + ": " + seed("D-A2").id);
        List<TextView> dates = visible(TextView.class, v -> v.getId() == R.id.date_text_view);
        // Other date views may be visible too, so the last one is taken as the detail's date.
        assertEquals(day(1), dates.get(dates.size() - 1).getText().toString());
        assertNotNull(findText("Head Office: Floor 1 Open space A\nSeat: D-A2"));
        assertNotNull(visibleById(R.id.qrcode_image_view));

        // The area takes guests and shows its map; the site has services.
        waitForText(text(R.string.reservation_show_on_map));
        // The action buttons must appear in this order: services, guest, modify or remove, map.
        assertEquals(Arrays.asList(text(R.string.add_services), text(R.string.add_guest),
                        text(R.string.reservation_modify_or_remove), text(R.string.reservation_show_on_map)),
                visible(TextView.class, v -> v.getId() == R.id.button).stream()
                        .map(b -> b.getText().toString()).collect(Collectors.toList()));
    }

    @Test
    public void modifyReservation() {
        openReservations();
        click("Seat D-A2");
        click(text(R.string.reservation_modify_or_remove));
        click(text(R.string.modify));
        click("Next"); // the same area
        // Picking Morning is what turns the slot into SL-AM below.
        click("Morning");
        click("Choose the seat");
        click(text(R.string.seat_selection_automatic));
        click(text(R.string.confirm));
        click(text(R.string.close)); // the site's disclaimer
        waitForText(String.valueOf(seed("D-A2").id));
        click(text(R.string.close));

        State.Reservation changed = seed("D-A2");
        assertEquals("SL-AM", changed.slotId);
        // No day was picked, so the date stays tomorrow.
        assertEquals(LocalDate.now().plusDays(1), changed.date);
    }

    @Test
    public void modifyKeepingItsSlot() {
        // Without a map, the area's confirm goes straight to the booking's confirmation.
        backend.getState().area("A-OPEN1").showMapAllowed = false;
        openReservations();
        int id = seed("D-A2").id;
        click("Seat D-A2");
        click(text(R.string.reservation_modify_or_remove));
        click(text(R.string.modify));
        click("Next"); // the same area: its slot, Full day, is picked already
        click("Choose the seat");
        click(text(R.string.confirm));
        click(text(R.string.close)); // the site's disclaimer
        waitForText(String.valueOf(id));
        assertEquals("SL-DAY", seed("D-A2").slotId);

        // A configuration change while the end dialog shows starts the app again at the splash.
        recreate();
        waitForText(text(R.string.home_employee_title));
    }

    @Test
    public void deleteReservation() {
        openReservations();
        int id = seed("D-A2").id;
        click("Seat D-A2");
        click(text(R.string.reservation_modify_or_remove));
        click(text(R.string.delete));
        click(text(R.string.yes));

        waitUntil("the list without the booking", () -> findText("Seat D-A2") == null);
        // The booking must be gone from the backend, not only from the list.
        assertNull(backend.getReservation(id));
    }

    @Test
    public void confirmReservationMadeForMe() {
        openReservations();
        click(text(R.string.reservation_state_pending));
        waitForText("Seat D-A3");
        click(text(R.string.confirm));

        waitUntil("the list without it", () -> findText("Seat D-A3") == null);
        assertEquals("CONFIRMED", seed("D-A3").status);
        click(text(R.string.reservation_state_confirmed));
        waitForText("Seat D-A3");
    }

    private void openReservations() {
        signInAsMario();
        selectTab(2);
    }

    /** The seed's booking of that seat. */
    private static State.Reservation seed(String seatId) {
        // Only the first booking of that seat counts; get() throws NoSuchElementException if there
        // is none.
        return backend.getReservations().stream().filter(r -> r.seatId.equals(seatId)).findFirst().get();
    }

    /** The list's header of the day in that many days. */
    private static String day(int days) {
        // Must match the list's day header in the default locale: short day name, two-digit day,
        // full month name, four-digit year.
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("EEE, dd MMMM yyyy", Locale.getDefault()));
    }
}
