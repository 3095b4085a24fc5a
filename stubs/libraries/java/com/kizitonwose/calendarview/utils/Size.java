// Part of a small replacement of the calendarview library's API that this app calls, written for
// this project: no registry serves the library (1.x API).
package com.kizitonwose.calendarview.utils;

/**
 * Size of a day cell in pixels; CalendarView.Companion.sizeAutoWidth makes one whose width is a
 * seventh of the calendar's.
 */
public final class Size {

    private final int width;

    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
