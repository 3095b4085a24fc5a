/*
 * Books seats from the New reservation tab and checks the bookings stored in the backend. Each
 * flow signs in as mario.rossi, selects tab 1, then picks the area type, the area or floor, the
 * day, the slot, and the seat either automatically or on the map. Two helpers work from geometry:
 * tapDay finds a date's cell on its month page of the calendar, and tapSeat maps a seat's
 * rectangle from floor-image pixels to view coordinates. Tests change the backend's state before
 * the screens read it, except the taken-seat test, which adds a clashing booking once the map is
 * already on screen.
 */
package com.cyvomex.w2luxottica.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.widget.SeatPickerView;
import com.kizitonwose.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.time.temporal.WeekFields;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import backend.State;

/**
 * Reserving a seat from the New reservation tab (on the map or automatically, for me or a
 * colleague, with a service), with its no-free-seat and taken-seat paths. A tall screen: the date
 * picker's calendar and its slots fit on it.
 */
@Config(qualifiers = "h1000dp")
public class ReservationJobsTest extends AppHarness {

    /**
     * Computed once when the class is loaded, so every test in the class books the same day.
     */
    private static final LocalDate IN_FIVE_DAYS = LocalDate.now().plusDays(5);

    @Test
    public void reserveSeatOnTheMap() {
        openSeatMap("Open space A", IN_FIVE_DAYS);
        tapSeat("D-A4");
        waitForText(text(R.string.booking) + ": D-A4");
        clickId(R.id.service_check_box);
        click("Second monitor");
        click(text(R.string.confirm));
        click(text(R.string.close)); // the site's disclaimer
        waitForText(text(R.string.reservation_confirmed));

        // reservationsOf throws on get(0) when nothing was stored. A booking for oneself gets the
        // status UNNEEDED here, while the colleague's booking below gets TO_CONFIRM.
        State.Reservation made = reservationsOf("mario.rossi", IN_FIVE_DAYS).get(0);
        assertEquals("D-A4", made.seatId);
        assertEquals("SL-DAY", made.slotId);
        assertEquals("SV-MONITOR", made.serviceId);
        assertEquals("UNNEEDED", made.status);
        click(text(R.string.open_bookings));
        waitForText(text(R.string.seat) + " D-A4");
    }

    @Test
    public void singleMandatoryServiceIsPickedWithoutAsking() {
        // The area's services become mandatory, and subList(1, size).clear() keeps only the first
        // item, so the one service is expected to be applied with no check box shown and is stored
        // as SV-MONITOR.
        State.ServiceList extras = backend.getState().area("A-OPEN1").services;
        extras.mandatory = true;
        extras.items.subList(1, extras.items.size()).clear();
        openNewReservation("Desk", "Open space A");
        tapDay(IN_FIVE_DAYS);
        click("Full day");
        click("Choose the seat");
        click(text(R.string.seat_selection_automatic));

        // The summary's title is compared in upper case, and it marks that the summary screen has
        // opened.
        waitForText(text(R.string.booking).toUpperCase());
        assertNull(visibleById(R.id.service_check_box));
        click(text(R.string.confirm));
        click(text(R.string.close)); // the site's disclaimer
        waitForText(text(R.string.reservation_confirmed));
        assertEquals("SV-MONITOR", reservationsOf("mario.rossi", IN_FIVE_DAYS).get(0).serviceId);
    }

    @Test
    public void reserveBoothByFloorAndStartTime() {
        openNewReservation("Phone booth", "Floor 2");
        tapDay(IN_FIVE_DAYS);
        // Booths are chosen by floor and start time; "Two hours" is picked from a list, and the
        // booking is stored with the slot SL-B9L in area A-BOOTH2.
        click("From 09:00");
        click("Choose the booth");
        clickItem("Two hours");
        tapSeat("PB-S2");
        click(text(R.string.confirm));
        click(text(R.string.close)); // the site's disclaimer
        waitForText(text(R.string.reservation_confirmed));

        State.Reservation made = reservationsOf("mario.rossi", IN_FIVE_DAYS).get(0);
        assertEquals("A-BOOTH2", made.areaId);
        assertEquals("PB-S2", made.seatId);
        assertEquals("SL-B9L", made.slotId);
    }

    @Test
    public void fullAreaOnTheMapOffersAreasWithFreeSeats() {
        openNewReservation("Desk", "Focus corner");
        click("Full day");
        click("Choose the seat");
        click(text(R.string.seat_selection_manual));

        // Both seats of the corner are taken: the desk areas of the site with free seats are offered.
        waitForText("Open space A");
        assertNull(findText("Focus corner"));
        click("Open space B");
        tapSeat("D-B2");
        waitForText(text(R.string.booking) + ": D-B2");
    }

    @Test
    public void fullAreaAutomaticReservesInAnAreaWithFreeSeats() {
        openNewReservation("Desk", "Focus corner");
        click("Full day");
        click("Choose the seat");
        click(text(R.string.seat_selection_automatic));
        // The booking is made for a colleague found by searching "sara": the stored user is
        // sara.conti while the owner stays mario.rossi.
        clickId(R.id.colleague_radio_button);
        clickId(R.id.colleague_edit_text);
        type(R.id.search_query_edit_text, "sara");
        clickId(R.id.search_button);
        click("Sara Conti");
        click(text(R.string.confirm)); // refused: no free seat

        // The areas with free seats are offered; the one picked is booked, still for the colleague.
        click("Open space A");
        click(text(R.string.close)); // the site's disclaimer
        waitForText(text(R.string.reservation_confirmed));
        // No day is tapped in this flow, so the booking falls on today and is looked up with
        // LocalDate.now().
        State.Reservation made = reservationsOf("mario.rossi", LocalDate.now()).get(0);
        assertEquals("A-OPEN1", made.areaId);
        assertEquals("SL-DAY", made.slotId);
        assertEquals("sara.conti", made.user);
        assertEquals("TO_CONFIRM", made.status);
    }

    @Test
    public void seatTakenMeanwhileIsRefused() {
        openSeatMap("Open space A", IN_FIVE_DAYS);
        // The clash is built by hand on the same seat, area, slot and date, with anna.bianchi as
        // both owner and user. It is added after the map is drawn, so the map still offers D-A4.
        // The add is made while holding the backend object's monitor, so it cannot interleave with
        // any other code that synchronizes on that object.
        State.Reservation taken = new State.Reservation();
        taken.id = 9001;
        taken.seatId = "D-A4";
        taken.areaId = "A-OPEN1";
        taken.slotId = "SL-DAY";
        taken.date = IN_FIVE_DAYS;
        taken.owner = taken.user = "anna.bianchi";
        taken.status = "UNNEEDED";
        synchronized (backend) {
            backend.getReservations().add(taken);
        }

        tapSeat("D-A4");
        click(text(R.string.confirm));
        // The refusal is only seen as a toast, read through ShadowToast, and no booking of
        // mario.rossi is stored for that date.
        waitUntil("the refusal", () -> text(R.string.error_unavailable_seat).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, reservationsOf("mario.rossi", IN_FIVE_DAYS).size());
    }

    /** New reservation tab: the area type, the area (or floor), and the date picker that it opens. */
    private void openNewReservation(String areaType, String area) {
        // Tab 1 of the main bar is the New reservation tab, which only employees have.
        signInAsMario();
        selectTab(1);
        click(areaType);
        click(area);
    }

    /** The map of the area's seats for the full day on that date. */
    private void openSeatMap(String area, LocalDate date) {
        openNewReservation("Desk", area);
        tapDay(date);
        click("Full day");
        click("Choose the seat");
        click(text(R.string.seat_selection_manual));
    }

    private List<State.Reservation> reservationsOf(String user, LocalDate date) {
        // The filter uses owner and not user, so a booking made for a colleague still counts as
        // mario.rossi's.
        return backend.getReservations().stream()
                .filter(r -> r.owner.equals(user) && r.date.equals(date)).collect(Collectors.toList());
    }

    /** Taps the day's cell on its month's page of the date picker's calendar. */
    private void tapDay(LocalDate date) {
        waitUntil("the calendar", () -> !visible(CalendarView.class, v -> true).isEmpty());
        CalendarView calendar = visible(CalendarView.class, v -> true).get(0);
        // The month distance from the first visible month is used as the adapter position, which
        // holds while that month sits at position 0. For example, with the current month first and
        // a date in the next month, the page is 1.
        int page = (int) ChronoUnit.MONTHS.between(calendar.findFirstVisibleMonth().getYearMonth(), YearMonth.from(date));
        calendar.scrollToPosition(page);
        idle();
        // The page's item view is expected to have its week rows as direct children from index 0,
        // each holding seven day cells.
        ViewGroup weeks = (ViewGroup) calendar.findViewHolderForAdapterPosition(page).itemView;
        DayOfWeek firstDay = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        // The cell index is the offset of the 1st from the locale's first weekday, plus day minus
        // one. With weeks starting on Monday (1) and a month starting on Wednesday (3), the offset
        // is (3-1+7)%7=2; day 10 gives cell 11, which is row 1, column 4.
        int cell = (date.withDayOfMonth(1).getDayOfWeek().getValue() - firstDay.getValue() + 7) % 7
                + date.getDayOfMonth() - 1;
        View day = ((ViewGroup) weeks.getChildAt(cell / 7)).getChildAt(cell % 7);
        clickView(day);
    }

    /** Taps the seat's contour on the seat map, mapped from the floor image's pixels to the view. */
    private void tapSeat(String seatId) {
        waitUntil("the seat map", () -> !visible(SeatPickerView.class, v -> true).isEmpty());
        SeatPickerView map = visible(SeatPickerView.class, v -> true).get(0);
        State state = backend.getState();
        State.Area area = state.areaOfSeat(seatId);
        // The rectangle is read as left, top, width, height in floor-image pixels, so the seat's
        // centre is at left+width/2 and top+height/2.
        int[] rect = state.seat(area, seatId).rect;
        // The floor image is stored as a Base64 PNG and is decoded here only to learn its size in
        // pixels.
        byte[] png = Base64.getDecoder().decode(state.floor(area.floorId).image);
        Bitmap floor = BitmapFactory.decodeByteArray(png, 0, png.length);
        float width = map.getWidth() - map.getPaddingLeft() - map.getPaddingRight();
        float height = map.getHeight() - map.getPaddingTop() - map.getPaddingBottom();
        // Fit-centre inside the padding: the smaller ratio makes the whole image fit, and the
        // spare space is split evenly. With 800x600 of content and a 400x400 image, the scale is
        // 1.5, x gains 100 and y gains 0, so a rect [100,200,40,20] is tapped at padding+(280,
        // 315).
        float scale = Math.min(width / floor.getWidth(), height / floor.getHeight());
        float x = map.getPaddingLeft() + (width - floor.getWidth() * scale) / 2f + (rect[0] + rect[2] / 2f) * scale;
        float y = map.getPaddingTop() + (height - floor.getHeight() * scale) / 2f + (rect[1] + rect[3] / 2f) * scale;
        tapAt(map, x, y);
    }
}
