// Part of a small replacement of the calendarview library's API that this app calls, written for
// this project: no registry serves the library (1.x API).
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

/**
 * Builds the container of each day cell once (create) and shows a day in it (bind), again at
 * each redraw.
 */
public interface DayBinder<T extends ViewContainer> {

    T create(View view);

    void bind(T container, CalendarDay day);
}
