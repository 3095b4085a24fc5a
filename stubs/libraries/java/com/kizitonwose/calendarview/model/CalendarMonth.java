// Part of a small replacement of the calendarview library's API that this app calls, written for
// this project: no registry serves the library (1.x API).
package com.kizitonwose.calendarview.model;

import java.time.YearMonth;

/**
 * One month page of the calendar.
 */
public final class CalendarMonth {

    private final YearMonth yearMonth;

    public CalendarMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }
}
