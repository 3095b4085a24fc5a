package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import com.cyvomex.w2luxottica.another.util.Provider;
import com.cyvomex.w2luxottica.presenter.viewobject.SeatMapLegendItem;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Supplies seat map legend items. get returns the shared immutable empty list, so callers get no
 * rows and cannot add to it.
 */
final class SeatMapLegendItemProvider implements Provider<List<SeatMapLegendItem>> {

    @Nonnull
    @Override
    public List<SeatMapLegendItem> get() {
        return Collections.emptyList();
    }

}
