/*
 * Common type for three item kinds: a calendar date span with an optional picked date, a full time
 * slot, and a bare start time, the last two each with a selected flag.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

public interface DateTimeSlotItem {

    @Getter
    @AllArgsConstructor
    final class Calendar implements DateTimeSlotItem {
        @Nonnull final Date minDate;
        @Nonnull final Date maxDate;
        /**
         * May be null, unlike both span bounds.
         */
        @Nullable final Date pickedDate;
    }

    @Getter
    @AllArgsConstructor
    final class TimeSlot implements DateTimeSlotItem {
        @Nonnull final AreaTimeSlot slot;
        final boolean isSelected;
    }

    /**
     * Only this kind gets value equality, so two starts with equal time and flag match; Calendar
     * and TimeSlot compare by identity.
     */
    @Getter
    @AllArgsConstructor
    @EqualsAndHashCode
    final class TimeSlotStart implements DateTimeSlotItem {
        @Nonnull final String startTime;
        final boolean isSelected;
    }
}
