/*
 * Immutable, serializable record of one area and the floor it sits on, with two flags; Lombok
 * generates getters and a constructor taking all eight fields in declaration order.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class Area implements Serializable {
    @Nonnull private final String id;
    private final int priority;
    @Nonnull private final String typeId;
    @Nonnull private final String description;
    @Nonnull private final String floorId;
    @Nonnull private final String floorDescription;
    private final boolean isGuestEnabled;
    private final boolean isMapAllowed;
}
