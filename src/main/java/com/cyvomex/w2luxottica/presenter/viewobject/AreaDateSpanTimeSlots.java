/*
 * Groups the time slots of an area with a minimum and maximum date; the constructor takes them in
 * that field order.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class AreaDateSpanTimeSlots {
    @Nonnull final Date minDate;
    @Nonnull final Date maxDate;
    @Nonnull final List<AreaTimeSlot> slots;
}
