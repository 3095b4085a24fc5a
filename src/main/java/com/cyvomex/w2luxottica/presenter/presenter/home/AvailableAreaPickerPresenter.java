/*
 * Shows a list of areas with free-seat counts that the caller hands in through init, and reports
 * the area the user taps back to the view. onStart passes the stored areas to
 * OnNonnullExecutor.run with a callback that shows them, so init should run before the screen
 * starts.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaWithFreeSeatsCount;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class AvailableAreaPickerPresenter extends BasePresenter<AvailableAreaPickerPresenter.View> {

    /**
     * Null until init is called; this class only receives these areas and never fetches them.
     */
    @Nullable
    private AreasWithFreeSeats areas;

    @Inject
    public AvailableAreaPickerPresenter() {
    }

    /**
     * Call before onStart, because onStart reads this value.
     */
    public void init(@Nonnull final AreasWithFreeSeats areas) {
        this.areas = areas;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and shows the same stored object again each time.
        OnNonnullExecutor.run(areas, areasWithFreeSeats -> {
            getView().showAreas(areasWithFreeSeats.getAreas());
        });
    }

    public void onAreaTap(@Nonnull final AreaWithFreeSeatsCount area) {
        // Unwraps the Area from its count wrapper, so the view receives the area without its
        // free-seat count.
        getView().onPickArea(area.getArea());
    }

    public interface View extends ViewInterface {

        void showAreas(@Nonnull final List<AreaWithFreeSeatsCount> areas);

        void onPickArea(@Nonnull final Area area);
    }

}
