/*
 * Chooses between opening a seat picker and offering other areas for one area, site, time slot and
 * date. The seat configuration is fetched first; when none of its locations is free of both
 * reservation and suspension, areas with free seats are requested and shown in an area picker,
 * otherwise the configuration's status code decides between an error dialog, the seat picker, or a
 * warning followed by the seat picker. The nested View interface holds every screen call used.
 * Progress starts on and is switched off on each path that still has an attached view.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class NewReservationForSingleGuestFlowPresenter extends BasePresenter<NewReservationForSingleGuestFlowPresenter.View> {

    /**
     * Sole dependency, supplied through the injected constructor.
     */
    @Nonnull
    private final ReservationDataService reservationDataService;

    @Inject
    public NewReservationForSingleGuestFlowPresenter(@Nonnull ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    public void onNeedOpenSeatPicker(@Nonnull final Area area,
                                     @Nonnull final Site site,
                                     @Nonnull final AreaTimeSlot areaTimeSlot,
                                     @Nonnull final Date date) {
        // Each callback below hides this again if the view is still attached.
        getView().showProgress(true);

        reservationDataService.getSeatsConfig(area.getId(), areaTimeSlot.getId(), date, resSeatsConfig -> {
            if (isViewAttached()) {
                // Free means not reserved and not suspended; for locations A reserved, B free, C
                // suspended the count is 1, so the seat picker route is taken.
                int countOfLocationFree = CollectionsUtils.count(resSeatsConfig.getLocations(), l -> !l.isReserved() && !l.isSuspended());

                if (countOfLocationFree == 0) {
                    // Searches by the area's type id and the site instead of the area id, so the
                    // result can list other matching areas with free seats for this slot.
                    reservationDataService.getAreasWithFreeSeats(area.getTypeId(), areaTimeSlot.getId(), date, site.getId(), resAvailAreas -> {
                        if (isViewAttached()) {
                            getView().showProgress(false);
                            getView().openAvailableAreaPicker(resAvailAreas);
                        }
                    }, throwable -> {
                        if (isViewAttached()) {
                            getView().showProgress(false);
                            // Other throwable types end the progress without any message.
                            if (throwable instanceof CustomMessageException) {
                                getView().showError(throwable.getMessage());
                            }
                        }
                    });
                } else {
                    getView().showProgress(false);

                    // 0 = error, 1 = ok, 2 = warning
                    switch (resSeatsConfig.getStatus().getCode()) {
                        case 0:
                            getView().showDialog(ResourcesUtil.getString(R.string.error), resSeatsConfig.getStatus().getMessage());
                            break;
                        case 1:
                            getView().openSeatPicker(area, site, areaTimeSlot, date, resSeatsConfig.getLocations());
                            break;
                        // On a warning both the dialog and the seat picker are requested, so the
                        // user can still reserve.
                        case 2:
                            getView().showDialog(ResourcesUtil.getString(R.string.warning), resSeatsConfig.getStatus().getMessage());
                            getView().openSeatPicker(area, site, areaTimeSlot, date, resSeatsConfig.getLocations());
                            break;
                    }
                }
            }
        }, throwable -> {
            // An error from the first lookup stops the flow; the free-area query is never made.
            if (isViewAttached()) {
                getView().showProgress(false);
                if (throwable instanceof CustomMessageException) {
                    getView().showError(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Calls the presenter makes on its screen; error text, titles and descriptions are passed as
     * ready strings.
     */
    public interface View extends ViewInterface {

        void showError(@Nonnull String error);

        void showProgress(boolean progress);

        void openSeatPicker(@Nonnull Area area,
                            @Nonnull Site site,
                            @Nonnull AreaTimeSlot areaTimeSlot,
                            @Nonnull Date date,
                            @Nonnull List<Location> locations);

        void openAvailableAreaPicker(@Nonnull AreasWithFreeSeats availableAreas);

        void showDialog(@Nonnull String title, @Nonnull String description);

    }
}
