// Part of a small replacement of the calendarview library's API that this app calls, written for
// this project: no registry serves the library (1.x API).
package com.kizitonwose.calendarview.model;

/**
 * Which month a day cell of a month page belongs to: the leading days of a page are the previous
 * month's, the trailing ones the next month's.
 */
public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
