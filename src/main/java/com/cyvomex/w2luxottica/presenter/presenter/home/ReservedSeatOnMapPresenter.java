/*
 * Shows a floor map for one already-reserved location and reacts to taps on its seats. init stores
 * the location. onStart then loads the floor bitmap, area bitmap, seat contours and seat
 * configuration as four nested asynchronous calls, each started from the success callback of the
 * one before, and passes all four results to the view. The locations from the seat configuration
 * are kept so that onSeatTap can look up seats other than the reserved one. A failure in any load
 * goes to handleLoadFailure, which picks a message by exception type.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import android.graphics.Bitmap;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ReservedSeatInfo;
import com.cyvomex.w2luxottica.presenter.viewobject.seat.SeatContour;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Presenter for reserved seat on map
 */
public class ReservedSeatOnMapPresenter extends BasePresenter<ReservedSeatOnMapPresenter.View> {

    @Nonnull
    private final ReservationDataService reservationDataService;

    /**
     * Set by init. It supplies the floor, area, site, slot and start date for every load, and its
     * seat id marks the user's own seat on tap.
     */
    @Nullable
    private Location reservedLocation;
    /**
     * Stays null until the seat configuration arrives while the view is attached; onSeatTap reads
     * it to resolve taps on other seats.
     */
    @Nullable
    private List<Location> locations;

    @Inject
    public ReservedSeatOnMapPresenter(@Nonnull ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    /**
     * Set reserved location
     *
     * @param reservedLocation Reserved location
     */
    public void init(@Nonnull Location reservedLocation) {
        // Only stores the location; nothing is loaded until onStart.
        this.reservedLocation = reservedLocation;
    }

    /**
     * @see BasePresenter#onStart()
     */
    @Override
    public void onStart() {
        super.onStart();
        // A failure at any step goes to handleLoadFailure and later requests are never sent, so
        // the view is updated only when all four results exist.
        OnNonnullExecutor.run(reservedLocation, location -> {
            reservationDataService.getFloorBitmap(location.getFloor(), floorBitmap -> {
                reservationDataService.getAreaBitmap(location.getAreaId(), areaBitmap -> {
                    reservationDataService.getSeatsContours(location.getSiteId(), location.getFloor(), seatContours -> {
                        // Seat statuses are keyed by slot and start date, so the same area can
                        // show different reserved seats for another time.
                        reservationDataService.getSeatsConfig(location.getAreaId(), location.getSlotId(), location.getStartDate(), seatsConfigWithStatus -> {
                            // The view may have detached while the requests ran; in that case all
                            // results, including the locations list, are dropped.
                            if (isViewAttached()) {
                                getView().showProgress(false);
                                locations = seatsConfigWithStatus.getLocations();
                                getView().setSeatsConfig(floorBitmap, areaBitmap, seatContours, seatsConfigWithStatus.getLocations());
                            }
                        }, this::handleLoadFailure);
                    }, this::handleLoadFailure);
                }, this::handleLoadFailure);
            }, this::handleLoadFailure);
        });
    }

    /**
     * Обработка ошибки
     *
     * @param e ошибка
     */
    private void handleLoadFailure(@Nonnull Throwable e) {
        if (isViewAttached()) {
            getView().showProgress(false);
            // A CustomMessageException shows its own message text, an IOException shows the
            // connection error string, and any other throwable shows the generic error string.
            if (e instanceof CustomMessageException) {
                getView().showMessage(e.getMessage());
            } else if (e instanceof IOException) {
                getView().showMessage(ResourcesUtil.getString(R.string.connection_error));
            } else {
                getView().showMessage(ResourcesUtil.getString(R.string.something_went_wrong));
            }
        }
    }

    /**
     * On tap seat
     * @param seatId seat id
     */
    public void onSeatTap(@Nonnull String seatId) {
        OnNonnullExecutor.run(reservedLocation, location -> {
            // The user's own seat opens its reservation details without consulting the loaded
            // list.
            if (location.getSeatId().equals(seatId)) {
                getView().openReservationInfo(location);
            } else {
                OnNonnullExecutor.run(this.locations, locations -> {
                    // The first location with a matching seat id wins; an id not in the list ends
                    // the tap with no view call.
                    Location clickedLocation = CollectionsUtils.first(locations, it -> it.getSeatId().equals(seatId));
                    if (clickedLocation == null) {
                        return;
                    }
                    // Tapping a free seat does nothing; a reserved one shows info built from that
                    // location and its own start date.
                    if (clickedLocation.isReserved()) {
                        getView().openReservedSeatInfo(new ReservedSeatInfo(clickedLocation.getStartDate(), clickedLocation));
                    }
                });
            }
        });
    }

    /**
     * View for this presenter
     */
    public interface View extends ViewInterface {

        /**
         * Method to set up seats view
         *
         * @param floorBitmap    Bitmap for floor
         * @param areaBitmap     Bitmap for area
         * @param locations      List of booked locations
         * @param seatsContours  List of seats contours
         */
        void setSeatsConfig(@Nonnull Bitmap floorBitmap, @Nonnull Bitmap areaBitmap, @Nonnull List<SeatContour> seatsContours, @Nonnull List<Location> locations);

        /**
         * Method to setup progress visibility
         *
         * @param visible Progress visibility status
         */
        void showProgress(boolean visible);

        /**
         * Method to show message
         *
         * @param message Message to show
         */
        void showMessage(@Nonnull String message);

        /**
         * Open reservation info
         * @param reservedLocation Reserved location
         */
        void openReservationInfo(@Nonnull Location reservedLocation);

        /**
         * Open reserved seat info
         * @param reservedSeatInfo Reserved seat info
         */
        void openReservedSeatInfo(@Nonnull ReservedSeatInfo reservedSeatInfo);
    }
}
