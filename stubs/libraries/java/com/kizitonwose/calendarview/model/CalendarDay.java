// Part of a small replacement of the calendarview library's API that this app calls, written for
// this project: no registry serves the library (1.x API).
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

/**
 * One day cell of a month page: its date and the month it belongs to.
 */
public final class CalendarDay {

    private final LocalDate date;

    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }
}
