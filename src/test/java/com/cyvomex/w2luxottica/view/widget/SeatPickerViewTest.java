/*
 * Lays out a seat map view with two seat contours under Robolectric, sends it taps at view pixels
 * and checks which seat ids reach the pick listener.
 */
package com.cyvomex.w2luxottica.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.seat.SeatContour;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The seat map's pick: a 100x50 floor map in a 200x200 view is drawn at scale 2, 50 px down, and
 * taps are mapped back to the map's coordinates before the contours are searched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SeatPickerViewTest {

    private final List<String> picked = new ArrayList<>();
    private SeatPickerView view;

    @Before
    public void setUp() {
        view = new SeatPickerView(RuntimeEnvironment.getApplication());
        // The view gets its size before the map is set. Scale 2 is 200 / 100. The map is 50 * 2 =
        // 100 px tall, which leaves 100 px of the view's height, and the 50 px offset is half of
        // that.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        // S1 spans map x 10..30 and y 10..20, and S2 spans x 60..80 at the same height. S1 is free
        // and S2 reserved, as set by the last argument of location().
        view.setSeatsConfig(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), null,
                Arrays.asList(new SeatContour("S1", "1", new SeatContour.Rect(10, 10, 20, 10)),
                        new SeatContour("S2", "2", new SeatContour.Rect(60, 10, 20, 10))),
                Arrays.asList(location("S1", false), location("S2", true)));
        view.setOnSeatPickedListener(picked::add);
    }

    @Test
    public void tapInsideFreeSeatContourPicksThatSeat() {
        // Mapped as x / 2 and (y - 50) / 2: 40 / 2 = 20 and (80 - 50) / 2 = 15, which lies inside
        // S1's 10..30 by 10..20.
        tap(40, 80); // map (20, 15)
        assertEquals(Collections.singletonList("S1"), picked);
    }

    @Test
    public void tapOutsideEveryContourPicksNone() {
        // 30 / 2 = 15 would fall in S1's rows, so this tap fails only if the 50 px offset is
        // applied.
        tap(40, 30); // map (20, -10): above the map, though inside S1 if the offset were ignored
        // x = 50 lies past S1's right edge at 30 and before S2's left edge at 60.
        tap(100, 80); // map (50, 15): between the seats
        assertTrue(picked.isEmpty());
    }

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events use the same point 50 ms apart, so whichever of them the view acts on, the
        // mapped point is the same.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Location location(String seatId, boolean reserved) {
        Date date = new Date();
        // Every other field has the same fixed value for both seats, so only the seat id and the
        // reserved flag tell them apart.
        return new Location(1, seatId, "slot", "area", "floor", "Floor", "Area", "Morning", "", date, date,
                "09:00", "13:00", null, null, null, "site", "Site", "type", "Desk", null, null, null, null,
                reserved, false, false, false, Location.ConfirmationState.UNNEEDED, false);
    }
}
