package com.cyvomex.w2luxottica.presenter.viewobject;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

/**
 * One row of the seat map legend: the icon of a seat state and its title. Serializable so a list
 * of items can go into the legend dialog's arguments.
 */
@Getter
@AllArgsConstructor
@FieldDefaults(makeFinal = true)
public final class SeatMapLegendItem implements Serializable {
    /**
     * Only resource ids are stored, keeping each item small to serialize; they are turned into an
     * icon and text where the legend is drawn.
     */
    @DrawableRes
    private int iconResId;

    @StringRes
    private int titleResId;
}
