package com.cyvomex.w2luxottica.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.seat.SeatContour;
import com.cyvomex.w2luxottica.presenter.viewobject.seat.SeatContourWithDrawableName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Draws a floor map with the area overlay and every seat in its contour, in the drawable of the
 * state its location gives. The map is scaled to fit the view with its aspect ratio kept and
 * centred; a tap inside a seat's contour hands that seat's id to the listener, whatever its state
 * (the presenters decide what a tap on a reserved seat does).
 */
public final class SeatPickerView extends View {

    // Drawables of the seat states, looked up by name.
    private static final String DRAWABLE_SEAT_FREE = "seat_free";
    private static final String DRAWABLE_SEAT_RESERVED = "seat_reserved";
    private static final String DRAWABLE_SEAT_MINE = "seat_mine";
    private static final String DRAWABLE_SEAT_NOT_RESERVABLE = "seat_not_reservable";

    @Nullable
    private Bitmap floorBitmap;
    @Nullable
    private Bitmap areaBitmap;
    /**
     * Never null and empty until setSeatsConfig, so drawing and taps work before any
     * configuration.
     */
    @Nonnull
    private List<SeatContourWithDrawableName> seats = Collections.emptyList();
    @Nullable
    private OnSeatPickedListener onSeatPickedListener;

    // Image to view mapping: view = image * scale + offset.
    private float scale = 1f;
    private float offsetX;
    private float offsetY;

    /**
     * Where the current touch went down, so the release can tell a tap from a drag.
     */
    private float downX;
    private float downY;

    /**
     * Largest movement, in pixels, that still counts as a tap.
     */
    private final int touchSlop;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cache by drawable name. A name with no drawable is stored as null, so its lookup is not
     * repeated.
     */
    private final Map<String, Drawable> drawables = new HashMap<>();

    public SeatPickerView(Context context) {
        this(context, null);
    }

    public SeatPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param floorBitmap   Floor map; the contours are in its pixel coordinates
     * @param areaBitmap    Overlay of the area, stretched over the floor map; null for none
     * @param seatContours  Contours of the floor's seats
     * @param locations     Locations whose seat ids give the seats' states
     */
    public void setSeatsConfig(@Nonnull Bitmap floorBitmap,
                               @Nullable Bitmap areaBitmap,
                               @Nonnull List<SeatContour> seatContours,
                               @Nonnull List<Location> locations) {
        this.floorBitmap = floorBitmap;
        this.areaBitmap = areaBitmap;
        // The seats keep the contours' order, which is the drawing order: a later seat is drawn
        // over an earlier one.
        List<SeatContourWithDrawableName> seats = new ArrayList<>(seatContours.size());
        for (SeatContour contour : seatContours) {
            // A linear search for each contour, e.g. 200 contours and 200 locations cost up to
            // 40,000 comparisons.
            seats.add(toSeat(contour, findLocation(locations, contour.getId())));
        }
        this.seats = seats;
        // The scale depends on the bitmap's size as well as the view's, so it is recomputed here
        // as well as in onSizeChanged.
        updateScale();
        invalidate();
    }

    public void setOnSeatPickedListener(@Nullable OnSeatPickedListener onSeatPickedListener) {
        this.onSeatPickedListener = onSeatPickedListener;
    }

    @Nullable
    private static Location findLocation(@Nonnull List<Location> locations, @Nonnull String seatId) {
        for (Location location : locations) {
            // The first location with the seat id wins; later ones with the same id are ignored.
            if (location.getSeatId().equals(seatId)) {
                return location;
            }
        }
        return null;
    }

    /**
     * A contour with no location (a seat outside the shown area or slot) counts as not reservable.
     */
    @Nonnull
    private static SeatContourWithDrawableName toSeat(@Nonnull SeatContour contour, @Nullable Location location) {
        // The checks run in this order, so a suspended seat shows as not reservable even when it
        // is reserved by or for me, and mine wins over reserved.
        if (location == null || location.isSuspended()) {
            return new SeatContourWithDrawableName(contour, DRAWABLE_SEAT_NOT_RESERVABLE, contour.getName(), Color.DKGRAY);
        }
        if (location.isReservedByMe() || location.isReservedForMe()) {
            return new SeatContourWithDrawableName(contour, DRAWABLE_SEAT_MINE, contour.getName(), Color.WHITE);
        }
        if (location.isReserved()) {
            return new SeatContourWithDrawableName(contour, DRAWABLE_SEAT_RESERVED, contour.getName(), Color.WHITE);
        }
        return new SeatContourWithDrawableName(contour, DRAWABLE_SEAT_FREE, contour.getName(), Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateScale();
    }

    /**
     * Fits the floor map into the view's content area, keeping its aspect ratio, centred.
     */
    private void updateScale() {
        Bitmap floor = floorBitmap;
        // Without a usable bitmap the previous scale and offsets stay. A zero size would make the
        // float division give an infinite scale.
        if (floor == null || floor.getWidth() == 0 || floor.getHeight() == 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // E.g. a 2000×1000 map in a 1000×1000 content area: scale = min(0.5, 1.0) = 0.5, offsetX =
        // 0 and offsetY = (1000 - 500) / 2 = 250.
        scale = Math.min(width / floor.getWidth(), height / floor.getHeight());
        offsetX = getPaddingLeft() + (width - floor.getWidth() * scale) / 2f;
        offsetY = getPaddingTop() + (height - floor.getHeight() * scale) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap floor = floorBitmap;
        if (floor == null) {
            return;
        }
        // The contours are in bitmap pixels, so drawing on this translated and scaled canvas puts
        // them on the scaled map. restore undoes the mapping.
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(floor, 0, 0, bitmapPaint);
        if (areaBitmap != null) {
            // Stretched to the floor map's size whatever its own size, so the two images line up.
            canvas.drawBitmap(areaBitmap, null, new RectF(0, 0, floor.getWidth(), floor.getHeight()), bitmapPaint);
        }
        for (SeatContourWithDrawableName seat : seats) {
            SeatContour.Rect rect = seat.getSeatContour().getRect();
            Drawable drawable = getSeatDrawable(seat.getDrawableName());
            if (drawable != null) {
                drawable.setBounds(rect.getX(), rect.getY(), rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight());
                drawable.draw(canvas);
            }
            textPaint.setColor(seat.getTextColor());
            // The text is a third of the contour's shorter side, e.g. size 12 for a 36×60 contour.
            textPaint.setTextSize(Math.min(rect.getHeight(), rect.getWidth()) / 3f);
            // ascent is negative, so this centres the glyphs on the contour's middle. E.g. with
            // ascent -9 and descent 3 the baseline sits 3 below the centre.
            float textY = rect.getY() + rect.getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(seat.getText(), rect.getX() + rect.getWidth() / 2f, textY, textPaint);
        }
        canvas.restore();
    }

    /**
     * A drawable name the app has no drawable for gives null, and the seat shows its name only.
     */
    @Nullable
    private Drawable getSeatDrawable(@Nonnull String name) {
        if (!drawables.containsKey(name)) {
            // getIdentifier gives 0 when the package has no drawable of that name.
            int id = getResources().getIdentifier(name, "drawable", getContext().getPackageName());
            drawables.put(name, id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
        }
        return drawables.get(name);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // DOWN must be consumed for the view to receive the UP that follows.
                return true;
            case MotionEvent.ACTION_UP:
                // A tap, not a drag: the finger stayed within the touch slop.
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    // performClick lets accessibility services and any click listener see the tap.
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                // Other actions, e.g. ACTION_CANCEL, go to View and report no seat.
                return super.onTouchEvent(event);
        }
    }

    private void onTap(float x, float y) {
        // Before setSeatsConfig there is no mapping to invert, and without a listener a hit would
        // go nowhere.
        if (floorBitmap == null || onSeatPickedListener == null) {
            return;
        }
        // Inverse of view = image * scale + offset, e.g. x = 600 with offsetX 250 and scale 0.5
        // gives 700.
        float imageX = (x - offsetX) / scale;
        float imageY = (y - offsetY) / scale;
        // The last drawn seat is on top, so it is hit first.
        for (int i = seats.size() - 1; i >= 0; i--) {
            SeatContour contour = seats.get(i).getSeatContour();
            if (contour.getRect().contains(imageX, imageY)) {
                // Only the topmost seat under the point is reported.
                onSeatPickedListener.onSeatPicked(contour.getId());
                return;
            }
        }
    }

    /**
     * Told the id of the seat whose contour was tapped.
     */
    public interface OnSeatPickedListener {
        void onSeatPicked(@Nonnull String seatId);
    }
}
