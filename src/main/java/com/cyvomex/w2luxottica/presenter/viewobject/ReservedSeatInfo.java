/*
 * Links a date to the Location reserved for it. Because it is Serializable, it relies on Location
 * and Date also being serializable, which both are.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@AllArgsConstructor
@FieldDefaults(makeFinal = true)
public final class ReservedSeatInfo implements Serializable {
    @Nonnull
    private Date date;

    @Nonnull
    private Location location;
}
