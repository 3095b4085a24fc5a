/*
 * Searches for colleagues in an area, time slot and date set through init, using a text query the
 * user submits. onSearchClick shows progress and disables the search button while the request
 * runs, then restores both and shows either the results or, for a CustomMessageException, its
 * message. Until init has set all three values, a search click does nothing.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Colleague;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ColleaguePickerPresenter extends BasePresenter<ColleaguePickerPresenter.View> {

    @Nonnull
    private final ReservationDataService reservationDataService;

    /**
     * Package-private and nullable; only init fills it and only onSearchClick reads it, as with
     * slotId and date.
     */
    @Nullable
    String areaId;

    @Nullable
    String slotId;

    @Nullable
    Date date;

    @Inject
    public ColleaguePickerPresenter(@Nonnull final ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    /**
     * Must run before any search; onSearchClick needs all three values to be non-null.
     */
    public void init(@Nonnull final String areaId, @Nonnull final String slotId, @Nonnull final Date date) {
        this.areaId = areaId;
        this.slotId = slotId;
        this.date = date;
    }

    public void onSearchClick(@Nonnull final String query) {
        // Copied to locals so the null checks and the request use the same values.
        final String areaId = this.areaId;
        final String slotId = this.slotId;
        final Date date = this.date;
        if (areaId != null &&
            slotId != null &&
            date != null) {
            getView().showProgress(true);
            // Disabling search keeps the user from starting another search until this one returns;
            // both callbacks enable it again.
            getView().setSearchButtonEnabled(false);
            reservationDataService.getColleagues(
                    areaId,
                    slotId,
                    date,
                    query,
                    result -> {
                        // If the view has detached in the meantime, the results are dropped.
                        if (isViewAttached()) {
                            getView().showProgress(false);
                            getView().setSearchButtonEnabled(true);
                            getView().showColleagues(result);
                        }
                    },
                    throwable -> {
                        if (isViewAttached()) {
                            getView().showProgress(false);
                            getView().setSearchButtonEnabled(true);

                            // Only a CustomMessageException message reaches the user; other errors
                            // just restore progress and the button.
                            if (throwable instanceof CustomMessageException) {
                                getView().showError(throwable.getMessage());
                            }
                        }
                    }
            );
        }
    }

    public interface View extends ViewInterface {

        void showProgress(final boolean show);
        void setSearchButtonEnabled(final boolean enabled);
        void showColleagues(@Nonnull final List<Colleague> colleagues);
        void showError(@Nonnull final String message);
    }

}
