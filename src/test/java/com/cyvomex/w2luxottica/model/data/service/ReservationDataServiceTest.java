/*
 * Calls the reservation service directly against a backend on port 8089, with no screens involved.
 * The backend starts once for the class. Before each test it is reset, and the app's injected
 * singletons are read off a splash fragment by reflection to log in as an employee. Each service
 * call takes one Answer as both its success and its failure listener. Answer.value() or error()
 * then runs the main looper until the callback has come, so assertions read settled results. Some
 * tests change the backend's state directly between calls to set up a case.
 */
package com.cyvomex.w2luxottica.model.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.MessageForErrorCodeProvider;
import com.cyvomex.w2luxottica.another.util.Pair;
import com.cyvomex.w2luxottica.jobs.AppHarness;
import com.cyvomex.w2luxottica.model.data.response.LoginResponse;
import com.cyvomex.w2luxottica.model.data.service.base.OnEmptySuccessListener;
import com.cyvomex.w2luxottica.model.data.service.base.OnFailureListener;
import com.cyvomex.w2luxottica.model.data.service.base.OnSuccessListener;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.model.exception.NoAvailableSeatsException;
import com.cyvomex.w2luxottica.model.exception.NoServicesException;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaDateSpanTimeSlots;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ReservationResult;
import com.cyvomex.w2luxottica.presenter.viewobject.SeatsConfigWithStatus;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.seat.SeatContour;
import com.cyvomex.w2luxottica.view.fragment.splash.SplashFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import backend.BackendServer;

/**
 * The employee's reservations against the back-end replacement, through the
 * service that the app's Dagger component builds, after logging in as the sign-in screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationDataServiceTest {

    /**
     * Shared by every test in the class; logIn resets it so each test starts from the same data.
     */
    private static BackendServer backend;

    /**
     * The service from the app's own graph, so its calls carry the login that logIn sets up.
     */
    private ReservationDataService service;

    @BeforeClass
    public static void startBackend() {
        // Started once before the class's tests and stopped after them.
        backend = BackendServer.start(8089);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void logIn() throws Exception {
        // Reset before login so that changes one test makes, such as a rejected or deleted
        // reservation, do not reach the next.
        backend.reset();
        // The manifest's providers (Firebase's among them), as the platform would.
        AppHarness.startProviders();
        // SplashFragment receives the app's singletons; the test takes them from it.
        SplashFragment splash = new SplashFragment();
        // Injection fills the fragment's fields without showing it. injected() then reads them by
        // field name, so renaming those fields breaks this setup.
        App.get().getAppComponent().inject(splash);
        service = injected(splash, "reservationDataService");
        SessionManager session = injected(splash, "sessionManager");
        UserDataService users = injected(splash, "userDataService");

        Answer<LoginResponse> login = new Answer<>();
        // Logs in through the app's own call; value() waits for the answer and fails the setup on
        // an error.
        users.login("mario.rossi", "password1", true, login, login);
        // The token, state and kind are set on the session by hand, as the sign-in screen does,
        // before any reservation call.
        session.setAccessToken(login.value().getToken());
        session.setSessionState(SessionManager.SessionState.FULL_ACTIVATED);
        session.setKind(SessionManager.UserType.EMPLOYEE);
    }

    @Test
    public void refusalsReachTheFailureListenerAsTheCallersExpect() {
        Date day = daysFromToday(5);
        // Focus corner is fully booked: with the seat picked by the server, the caller is told so.
        Answer<ReservationResult> auto = new Answer<>();
        // With the last flag true the server picks the seat, and for the full area the failure is
        // the no-seats exception.
        service.reserveSeat(null, "A-FULL", "SL-DAY", day, null, null, null, null, true, auto, auto);
        assertTrue(auto.error() instanceof NoAvailableSeatsException);

        Answer<ReservationResult> picked = new Answer<>();
        // The same request with the flag false fails with a message exception whose text is the
        // app's message for code R004.
        service.reserveSeat(null, "A-FULL", "SL-DAY", day, null, null, null, null, false, picked, picked);
        Throwable refused = picked.error();
        assertTrue(refused instanceof CustomMessageException);
        assertEquals(MessageForErrorCodeProvider.get("R004"), refused.getMessage());

        Answer<ServicesList> services = new Answer<>();
        // An area with no services that day is reported as a failure rather than as an empty list.
        service.getServices("A-OPEN2", day, services, services);
        assertTrue(services.error() instanceof NoServicesException);
    }

    @Test
    public void seatStatusCarriesTheAreaCodeAndReason() {
        Answer<SeatsConfigWithStatus> open = new Answer<>();
        // One day ahead the area is open, giving status code 1, and seat D-A2 is already held by
        // the logged-in user.
        service.getSeatsConfig("A-OPEN1", "SL-AM", daysFromToday(1), open, open);
        SeatsConfigWithStatus config = open.value();
        assertEquals(1, config.getStatus().getCode());
        Location mine = CollectionsUtils.first(config.getLocations(), l -> l.getSeatId().equals("D-A2"));
        assertTrue(mine.isReserved() && mine.isReservedByMe());

        Answer<SeatsConfigWithStatus> closed = new Answer<>();
        // 29 days ahead gives status 0 together with a non-empty reason.
        service.getSeatsConfig("A-OPEN1", "SL-AM", daysFromToday(29), closed, closed);
        assertEquals(0, closed.value().getStatus().getCode());
        assertFalse(closed.value().getStatus().getMessage().isEmpty());
    }

    @Test
    public void confirmationStatusesAreMapped() {
        List<Location> before = reservations();
        Location forMe = bySeat(before, "D-A3");
        // D-A2 needs no confirmation, while D-A3 waits for this user's confirmation.
        assertEquals(Location.ConfirmationState.UNNEEDED, bySeat(before, "D-A2").getConfirmationState());
        assertEquals(Location.ConfirmationState.TO_CONFIRM, forMe.getConfirmationState());

        Answer<Void> reject = new Answer<>();
        service.rejectReservation(forMe.getId(), reject, reject);
        // Called only to wait and to fail on an error; a void success leaves the value null.
        reject.value();
        // Changes the backend record directly so the CONFIRMED mapping is shown without a confirm
        // call.
        backend.getReservation(bySeat(before, "D-B1").getId()).status = "CONFIRMED";

        List<Location> after = reservations();
        assertEquals(Location.ConfirmationState.REJECTED, bySeat(after, "D-A3").getConfirmationState());
        assertEquals(Location.ConfirmationState.CONFIRMED, bySeat(after, "D-B1").getConfirmationState());
    }

    @Test
    public void dateLimitsComeFromTheArea() {
        // Set before any call: in this area, reservations within 3 days of today can no longer be
        // deleted.
        backend.getState().area("A-OPEN1").endDeleteReservation = 3;

        // The canteen is open for booking a week ahead.
        Answer<AreaDateSpanTimeSlots> slots = new Answer<>();
        service.getTimeSlotsForArea("A-CANTEEN", slots, slots);
        // Limits are compared as midnight dates, e.g. daysFromToday(0) is today at 00:00 and
        // daysFromToday(7) is the same time a week later.
        assertEquals(daysFromToday(0), slots.value().getMinDate());
        assertEquals(daysFromToday(7), slots.value().getMaxDate());
        assertEquals("SL-L1", slots.value().getSlots().get(0).getId());

        // Tomorrow's desk is within 3 days: not deleted; the one in 4 days is.
        List<Location> list = reservations();
        int tomorrow = bySeat(list, "D-A2").getId();
        int inFourDays = bySeat(list, "D-A1").getId();
        Answer<Void> tooLate = new Answer<>();
        service.deleteReservation(tomorrow, tooLate, tooLate);
        // The refusal comes as a message exception, and the backend still holds the reservation.
        assertTrue(tooLate.error() instanceof CustomMessageException);
        assertNotNull(backend.getReservation(tomorrow));

        Answer<Void> inTime = new Answer<>();
        service.deleteReservation(inFourDays, inTime, inTime);
        inTime.value();
        // Once deleted, the reservation is gone from the backend, which returns null for its id.
        assertNull(backend.getReservation(inFourDays));
    }

    @Test
    public void disclaimerShowsOnTheFirstCompletionOfTheDay() {
        Answer<Pair<Boolean, String>> first = new Answer<>();
        // The first call of the day returns true together with the disclaimer text.
        service.getDisclaimerOnReservationEnd("S1", first, first);
        assertTrue(first.value().first);
        assertFalse(first.value().second.isEmpty());

        Answer<Pair<Boolean, String>> second = new Answer<>();
        service.getDisclaimerOnReservationEnd("S1", second, second);
        // The same call again returns false, because the first one was already recorded.
        assertFalse(second.value().first);
    }

    @Test
    public void seatMapsAreDecoded() {
        Answer<Bitmap> floor = new Answer<>();
        service.getFloorBitmap("F1", floor, floor);
        // A positive width shows that the bytes were decoded into a Bitmap.
        assertTrue(floor.value().getWidth() > 0);

        Answer<List<SeatContour>> contours = new Answer<>();
        service.getSeatsContours("S1", "F1", contours, contours);
        SeatContour seat = CollectionsUtils.first(contours.value(), c -> c.getId().equals("D-A1"));
        // Compares against the area's first seat in the backend: index 0 matches the contour's x
        // and index 3 its height.
        int[] rect = backend.getState().area("A-OPEN1").seats.get(0).rect;
        assertEquals(rect[0], seat.getRect().getX());
        assertEquals(rect[3], seat.getRect().getHeight());

        // Parking has no overlay image.
        Answer<Bitmap> area = new Answer<>();
        service.getAreaBitmap("A-PARK1", area, area);
        // A missing image arrives as a success with null, not as a failure.
        assertNull(area.value());
    }

    private List<Location> reservations() {
        Answer<List<Location>> answer = new Answer<>();
        service.getReservations(answer, answer);
        return answer.value();
    }

    private static Location bySeat(List<Location> locations, String seatId) {
        // Fails with the seat id as the message when no reservation has that seat, instead of a
        // null pointer later.
        Location l = CollectionsUtils.first(locations, it -> it.getSeatId().equals(seatId));
        assertNotNull(seatId, l);
        return l;
    }

    private static Date daysFromToday(int days) {
        // Midnight in the default zone, so results compare equal to the service's date limits.
        // Adding to DAY_OF_YEAR rolls into the next month or year, e.g. 28 December plus 5 gives 2
        // January.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime();
    }

    @SuppressWarnings("unchecked")
    private static <T> T injected(Object target, String name) throws Exception {
        // getDeclaredField looks only at the exact class, not its superclasses. The cast is
        // unchecked, so a wrong type surfaces only where the value is used.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(target);
    }

    /**
     * Listener for any call; value() and error() idle the main looper until it answered.
     */
    private static final class Answer<T> implements OnSuccessListener<T>, OnEmptySuccessListener, OnFailureListener {
        /**
         * Set by any of the three callbacks, so a success carrying null still counts as answered.
         */
        private boolean done;
        private T value;
        private Throwable error;

        @Override
        public void onSuccess(T result) {
            done = true;
            value = result;
        }

        @Override
        public void onSuccess() {
            done = true;
        }

        @Override
        public void onFailure(Throwable e) {
            done = true;
            error = e;
        }

        /**
         * Rethrows a failure as an AssertionError with the cause attached.
         */
        T value() {
            await();
            if (error != null) throw new AssertionError("failed", error);
            return value;
        }

        Throwable error() {
            await();
            // A call expected to fail that succeeds fails the test, naming the value it returned.
            if (error == null) fail("succeeded with " + value);
            return error;
        }

        private void await() {
            // Waits up to 15 seconds of wall time. Callbacks are posted to the main looper, so
            // idling it in the loop delivers them.
            long end = System.currentTimeMillis() + 15000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    // A short sleep between idles lets the HTTP thread make progress.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // A timeout fails the test rather than returning unset fields.
            assertTrue("no answer", done);
        }
    }
}
