/*
 * Wraps a SeatContour together with a drawable name, a text string and an int text colour as one
 * immutable object. The constructor null-checks the three reference arguments and throws
 * NullPointerException before assigning anything. The colour is stored without any check.
 */
package com.cyvomex.w2luxottica.presenter.viewobject.seat;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class SeatContourWithDrawableName {

    @Nonnull
    private final SeatContour seatContour;
    @Nonnull
    private final String drawableName;
    @Nonnull
    private final String text;
    /**
     * Any int is kept as given, including zero or negative values.
     */
    private final int textColor;

    public SeatContourWithDrawableName(
            @Nonnull final SeatContour seatContour,
            @Nonnull final String drawableName,
            @Nonnull final String text,
            final int textColor
    ) {
        Objects.requireNonNull(seatContour, "seatContour is marked @NonNull but is null");
        Objects.requireNonNull(drawableName, "drawableName is marked @NonNull but is null");
        Objects.requireNonNull(text, "text is marked @NonNull but is null");
        this.seatContour = seatContour;
        this.drawableName = drawableName;
        this.text = text;
        this.textColor = textColor;
    }

    @Nonnull
    public SeatContour getSeatContour() {
        return seatContour;
    }

    @Nonnull
    public String getDrawableName() {
        return drawableName;
    }

    @Nonnull
    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }
}
