/*
 * Serializable holder for a list of areas, each paired with its free-seat count; the element type
 * is itself Serializable.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class AreasWithFreeSeats implements Serializable {
    @Nonnull private final List<AreaWithFreeSeatsCount> areas;
}
