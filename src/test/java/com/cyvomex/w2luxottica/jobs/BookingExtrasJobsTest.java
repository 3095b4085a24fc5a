package com.cyvomex.w2luxottica.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.view.widget.SeatPickerView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.State.Reservation;

/**
 * Services, a guest and the map from a booking's details, the wallet's QR
 * cards, and the daily metadata refresh. mario.rossi's seed booking D-A2 is for tomorrow, full day.
 */
public class BookingExtrasJobsTest extends AppHarness {

    /**
     * This is the date of the seed booking of seat D-A2, and the date expected on every new
     * reservation.
     */
    private static final LocalDate TOMORROW = LocalDate.now().plusDays(1);

    /**
     * The server's next id before the test runs, so the test's own reservation can be told apart
     * from the seed ones.
     */
    private int firstNewId;

    @Test
    public void addServicesToBooking() {
        openBookingDetails();
        click(text(R.string.add_services));
        clickItem("Canteen");
        click("Floor 1 Canteen");
        click("Vegetarian menu");
        click(text(R.string.confirm));

        // The list of bookings is loaded again and shows the canteen booking.
        waitForText("Head Office: Floor 1 Canteen");
        Reservation lunch = newReservation();
        assertEquals("A-CANTEEN", lunch.areaId);
        assertEquals("SL-L1", lunch.slotId);
        assertEquals("SV-VEG", lunch.serviceId);
        assertEquals(TOMORROW, lunch.date);
        assertEquals("mario.rossi", lunch.user);
    }

    @Test
    public void addGuestToBooking() {
        // Without the right to book for colleagues, the confirmation offers the guest box alone.
        backend.getState().employee("mario.rossi").otherReservationEnabled = false;
        openBookingDetails();
        click(text(R.string.add_guest));
        click(text(R.string.seat_selection_automatic));
        click(text(R.string.book_for_guest));
        type(R.id.guest_name_edit_text, "Paul Smith");
        type(R.id.guest_email_edit_text, "paul.smith@guest.example");
        clickId(R.id.confirm_button);
        click(text(R.string.close)); // the site's disclaimer

        Reservation guest = newReservation();
        // The confirmation message is the new reservation's id.
        assertEquals(String.valueOf(guest.id), ((TextView) visibleById(R.id.message_text_view)).getText().toString());
        assertEquals("Paul Smith", guest.guestName);
        assertEquals("paul.smith@guest.example", guest.guestMail);
        assertEquals("A-OPEN1", guest.areaId);
        assertEquals("SL-DAY", guest.slotId);
        assertEquals(TOMORROW, guest.date);
        assertEquals("mario.rossi", guest.owner);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showBookingOnMap() {
        openBookingDetails();
        click(text(R.string.reservation_show_on_map));

        // One seat is drawn in the colour of drawable/seat_mine, and it is the booked one.
        SeatPickerView map = visible(SeatPickerView.class, v -> true).get(0);
        // boundsOfColour fills this array with left, top, right and bottom.
        int[] mine = new int[4];
        // The map is drawn again on each try until the colour appears, since seats can appear only
        // after loading.
        waitUntil("a seat drawn as mine", () -> boundsOfColour(map, 0xFF1E88E5, mine));
        // Taps the centre of the coloured box. For bounds 10, 20, 30, 40 that is (20, 30).
        tapAt(map, (mine[0] + mine[2]) / 2f, (mine[1] + mine[3]) / 2f);
        waitForText("Head Office: Floor 1 Open space A\nSeat: D-A2");
    }

    @Test
    public void walletCardsCarryTheirQrCodes() throws Exception {
        signInAsMario();
        selectTab(3);

        // The last card, the seed's guest booking, is open; the free-QR area's card opens on a tap.
        waitForText("Guest Laura Riva");
        JSONObject booking = qrCodeOf(visible(ImageView.class, v -> v.getId() == R.id.qrcode_image_view).get(0));
        // The guest booking is found by its guest name because the server assigns its id.
        Reservation guestBooking = backend.getReservations().stream()
                .filter(r -> "Laura Riva".equals(r.guestName)).findFirst().get();
        assertEquals(guestBooking.id, booking.getInt("idreservation"));
        assertEquals("A-OPEN1", booking.getString("idarea"));
        assertEquals("mario.rossi", booking.getString("iduser"));

        click(text(R.string.wallet_vip_card_title));
        JSONObject gym = qrCodeOf(visible(ImageView.class, v -> v.getId() == R.id.qrcode_image_view).get(0));
        assertEquals("A-GYM", gym.getString("idarea"));
        assertEquals("mario.rossi", gym.getString("iduser"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void onlyTheTappedWalletCardIsOpen() throws Exception {
        signInAsMario();
        selectTab(3);
        waitForText("Guest Laura Riva");

        click(text(R.string.wallet_vip_card_title));
        List<ImageView> open = visible(ImageView.class, v -> v.getId() == R.id.qrcode_image_view);
        assertEquals(1, open.size());
        assertEquals("A-GYM", qrCodeOf(open.get(0)).getString("idarea"));

        // The last card, the guest booking, opens again on a tap.
        click(text(R.string.guest));
        open = visible(ImageView.class, v -> v.getId() == R.id.qrcode_image_view);
        assertEquals(1, open.size());
        assertEquals("A-OPEN1", qrCodeOf(open.get(0)).getString("idarea"));
    }

    @Test
    public void dailyMetadataRefreshRunsAfterSignIn() throws Exception {
        signInAsMario();
        selectTab(1);
        waitForText("Desk");
        WorkInfo queued = metadataWork();
        assertEquals(WorkInfo.State.ENQUEUED, queued.getState());

        // WorkManager runs the queued work as its scheduler does when the delay is over; the work
        // queues the next day's run when it is done.
        backend.getState().areaType("AT-DESK").name = "Hot desk";
        // Runs the work now instead of waiting out its delay.
        WorkManagerImpl.getInstance(App.getContext()).startWork(queued.getId().toString());
        // The follow-up run is queued under the same unique name with a new id. A changed id
        // therefore means the next day's run was queued.
        waitUntil("the next day's run", () -> !metadataWork().getId().equals(queued.getId()));
        assertEquals(WorkInfo.State.ENQUEUED, metadataWork().getState());

        // The new reservation tab reads the refreshed metadata.
        selectTab(0);
        // Leaving and returning to the tab makes it read the metadata again.
        selectTab(1);
        waitForText("Hot desk");
    }

    /** The reservations tab, then the details of tomorrow's booking of seat D-A2. */
    private void openBookingDetails() {
        // Read before sign-in, so nothing the test does can move it first.
        firstNewId = backend.getState().nextReservationId;
        signInAsMario();
        selectTab(2);
        click("Seat D-A2");
        waitForText(text(R.string.reservation_show_on_map));
    }

    /** The one reservation that the test made. */
    private Reservation newReservation() {
        List<Reservation> made = new ArrayList<>(backend.getReservations());
        // Drops the seed reservations. Exactly one made by the test must remain.
        made.removeIf(r -> r.id < firstNewId);
        assertEquals(1, made.size());
        return made.get(0);
    }

    /** The one work queued under PeriodicMetadataFetcher's unique name. */
    private static WorkInfo metadataWork() {
        try {
            List<WorkInfo> work = WorkManager.getInstance(App.getContext())
                    .getWorkInfosForUniqueWork("METADATA_WORK").get(10, TimeUnit.SECONDS);
            assertEquals(1, work.size());
            return work.get(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the view; true, with left, top, right, bottom in bounds, when it has that colour. */
    private static boolean boundsOfColour(View view, int colour, int[] bounds) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Minimums start at Integer.MAX_VALUE and maximums at -1, so bounds[2] >= 0 means at least
        // one pixel matched.
        bounds[0] = bounds[1] = Integer.MAX_VALUE;
        bounds[2] = bounds[3] = -1;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The comparison is exact, so blended edge pixels of another shade are not
                // counted.
                if (bitmap.getPixel(x, y) == colour) {
                    bounds[0] = Math.min(bounds[0], x);
                    bounds[1] = Math.min(bounds[1], y);
                    bounds[2] = Math.max(bounds[2], x);
                    bounds[3] = Math.max(bounds[3], y);
                }
            }
        }
        return bounds[2] >= 0;
    }

    /** The JSON that the card's QR code carries (Base64 in the code). */
    private static JSONObject qrCodeOf(ImageView view) throws Exception {
        // Assumes the card's QR image is set as a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertNotNull(bitmap);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The QR text is Base64 of the UTF-8 JSON, so it is decoded before parsing.
        return new JSONObject(new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8));
    }
}
