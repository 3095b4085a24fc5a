/*
 * Pairs an area id with its list of seat contours; unlike Area it is not Serializable, and the
 * constructor takes id, then seats.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import com.cyvomex.w2luxottica.presenter.viewobject.seat.SeatContour;

import java.util.List;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class AreaConfig {
    @Nonnull private final String id;
    @Nonnull private final List<SeatContour> seats;
}
