/*
 * Pairs a reservation id with a seat id; both fields are final and are set only through the
 * constructor.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@AllArgsConstructor
@FieldDefaults(makeFinal = true)
public final class ReservationResult {
    @Nonnull
    String reservationId;

    @Nonnull
    String seatId;
}
