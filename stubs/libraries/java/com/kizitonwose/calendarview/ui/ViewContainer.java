// Part of a small replacement of the calendarview library's API that this app calls, written for
// this project: no registry serves the library (1.x API).
package com.kizitonwose.calendarview.ui;

import android.view.View;

/**
 * Holds the view of one day cell; a DayBinder extends it to keep the cell's child views.
 */
public class ViewContainer {

    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
