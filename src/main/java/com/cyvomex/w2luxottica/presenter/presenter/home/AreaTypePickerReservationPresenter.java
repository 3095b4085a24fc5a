/*
 * Loads the list of area types from the reservation data service when the screen starts, and
 * passes the area type the user picks to the view so it can open an area picker. onStart calls
 * loadAreaTypes, which turns progress on and then, in either callback, turns it off only while a
 * view is still attached. A failure shows a message only when it is a CustomMessageException.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class AreaTypePickerReservationPresenter
        extends BasePresenter<AreaTypePickerReservationPresenter.View> {

    /**
     * Set once in the constructor and used only for the area type fetch.
     */
    @Nonnull
    private final ReservationDataService reservationDataService;

    @Inject
    public AreaTypePickerReservationPresenter(@Nonnull final ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the list is fetched again each time the screen starts.
        loadAreaTypes();
    }

    public void onPickAreaType(@Nonnull final AreaType areaType) {
        // Unlike the async callbacks below, this calls getView without an isViewAttached check.
        getView().openAreaPicker(areaType);
    }

    private void loadAreaTypes() {
        getView().showProgress(true);
        reservationDataService.getAreaTypes(
                result -> {
                    // The callback can arrive after the view has detached, so each view call is
                    // guarded; in that case the result is dropped.
                    if (isViewAttached()) {
                        getView().showProgress(false);
                        getView().showAreaTypes(result);
                    }
                },
                exception -> {
                    if (isViewAttached()) {
                        getView().showProgress(false);

                        // Only the message of a CustomMessageException is shown to the user; any
                        // other failure just ends the progress indicator.
                        if (exception instanceof CustomMessageException) {
                            getView().showMessage(exception.getMessage());
                        }
                    }
                }
        );
    }

    public interface View extends ViewInterface {

        void showProgress(final boolean show);

        void showMessage(@Nonnull final String message);

        void showAreaTypes(@Nonnull final List<AreaType> areaTypes);

        void openAreaPicker(@Nonnull final AreaType areaType);

    }

}
