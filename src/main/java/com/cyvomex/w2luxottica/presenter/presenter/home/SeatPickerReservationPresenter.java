package com.cyvomex.w2luxottica.presenter.presenter.home;

import android.graphics.Bitmap;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.model.exception.NoServicesException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.Floor;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ReservedSeatInfo;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.presenter.viewobject.seat.SeatContour;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Presenter for seat picker
 */
public final class SeatPickerReservationPresenter extends BasePresenter<SeatPickerReservationPresenter.View> {

    @Nonnull
    private final ReservationDataService reservationDataService;

    @Nullable
    private Area area;
    @Nullable
    private AreaType areaType;
    @Nullable
    private Floor floor;
    @Nullable
    private Site site;
    @Nullable
    private AreaTimeSlot slot;
    @Nullable
    private Date date;
    @Nullable
    private List<Location> locations;

    @Inject
    public SeatPickerReservationPresenter(@Nonnull ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    /**
     * Set data was picked before
     *
     * @param area      Picked area
     * @param site      Site
     * @param slot      Picked time slot
     * @param date      Picked date
     * @param locations Booked locations
     */
    public void init(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date,
            @Nonnull List<Location> locations
    ) {
        this.area = area;
        this.site = site;
        this.slot = slot;
        this.date = date;
        this.locations = locations;
    }

    /**
     * Set data was picked before
     *
     * @param areaType  Picked area type
     * @param floor     Picked floor
     * @param site      Picked site
     * @param slot      Picked time slot
     * @param date      Picked date
     * @param locations Booked locations
     */
    public void init(
            @Nonnull AreaType areaType,
            @Nonnull Floor floor,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date,
            @Nonnull List<Location> locations
    ) {
        this.areaType = areaType;
        this.floor = floor;
        this.site = site;
        this.slot = slot;
        this.date = date;
        this.locations = locations;
    }

    /**
     * @see BasePresenter#onStart()
     */
    @Override
    public void onStart() {
        // The fields are copied to locals so the null checks below stay valid inside the async
        // callbacks.
        super.onStart();
        AreaType areaType = this.areaType;
        Floor floor = this.floor;
        Area area = this.area;
        Site site = this.site;
        List<Location> locations = this.locations;
        // Without site and locations, neither init has run, and the screen is left empty.
        if (site == null || locations == null) {
            return;
        }
        // The two modes are checked separately. If both inits were called, both fills run and race
        // to fill the view.
        if (area != null) {
            fillForArea(area, site, locations);
        }
        if (areaType != null && floor != null) {
            fillForAreaType(areaType, floor, site, locations);
        }
    }

    /**
     * Fill view with data for given area
     *
     * @param area      Picked area
     * @param site      Site
     * @param locations Booked locations
     */
    private void fillForArea(@Nonnull Area area, @Nonnull Site site, @Nonnull List<Location> locations) {
        // The title joins the floor and area descriptions, e.g. "2nd Floor" and "Zone A" give "2nd
        // Floor Zone A".
        getView().showTitle(String.format("%s %s", area.getFloorDescription(), area.getDescription()));
        getView().showProgress(true);
        // Progress is hidden only on success or in handleError, so every branch of the chain must
        // end in one of them.
        reservationDataService.getFloorBitmap(area.getFloorId(), floorBitmap -> {
            reservationDataService.getAreaBitmap(area.getId(), areaBitmap -> {
                reservationDataService.getSeatsContours(site.getId(), area.getFloorId(), seatContours -> {
                    if (isViewAttached()) {
                        getView().showProgress(false);
                        // The locations come from init, not from a fresh load, so seat states are
                        // those known when the screen opened.
                        getView().setSeatsConfig(floorBitmap, areaBitmap, seatContours, locations);
                    }
                }, this::handleError);
            }, this::handleError);
        }, this::handleError);
    }

    /**
     * Fill view for given floor and area type
     *
     * @param areaType  Area type
     * @param floor     Floor
     * @param site      Site
     * @param locations Booked locations
     */
    private void fillForAreaType(@Nonnull AreaType areaType, @Nonnull Floor floor, @Nonnull Site site, @Nonnull List<Location> locations) {
        getView().showTitle(String.format("%s %s", floor.getDescription(), areaType.getName()));
        getView().showProgress(true);
        reservationDataService.getFloorBitmap(floor.getId(), floorBitmap -> {
            reservationDataService.getSeatsContours(site.getId(), floor.getId(), seatContours -> {
                if (isViewAttached()) {
                    getView().showProgress(false);
                    // In area-type mode there is no single area, so the area bitmap is null, which
                    // the View allows.
                    getView().setSeatsConfig(floorBitmap, null, seatContours, locations);
                }
            }, this::handleError);
        }, this::handleError);
    }

    /**
     * Обработка ошибки
     *
     * @param e ошибка
     */
    private void handleError(@Nonnull Throwable e) {
        if (isViewAttached()) {
            getView().showProgress(false);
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
     * On tap on seat
     *
     * @param seatId Picked seat id
     */
    public void onSeatPicked(@Nonnull String seatId) {
        // A null locations list is treated as empty, so a tap before init just returns.
        Location pickedLocation = CollectionsUtils.first(ObjectUtils.selfOrDefault(locations, Collections.emptyList()), it -> it.getSeatId().equals(seatId));
        Date date = this.date;
        // A tap on an unknown seat, or before a date is set, is ignored.
        if (pickedLocation == null || date == null) {
            return;
        }
        if (pickedLocation.isReserved()) {
            getView().openReservedSeatInfo(new ReservedSeatInfo(date, pickedLocation));
        } else {
            Site site = this.site;
            AreaTimeSlot slot = this.slot;
            if (site == null || slot == null) {
                return;
            }
            // Loading the area and then its services decides what the confirmation screen shows.
            reservationDataService.getAreaById(pickedLocation.getAreaId(), area -> {
                reservationDataService.getServices(area.getId(), date, services -> {
                    if (isViewAttached()) {
                        getView().showProgress(false);
                        getView().openPickedSeatConfirmation(area, site, slot, date, services, seatId);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().showProgress(false);
                        // NoServicesException is not an error here: the confirmation still opens,
                        // with null services.
                        if (throwable instanceof NoServicesException) {
                            getView().openPickedSeatConfirmation(area, site, slot, date, null, seatId);
                        } else {
                            handleError(throwable);
                        }
                    }
                });
            }, this::handleError);
        }
    }

    /**
     * View for this presenter
     */
    public interface View extends ViewInterface {

        /**
         * Method to set up seats view
         *
         * @param floorBitmap   Bitmap for floor
         * @param areaBitmap    Bitmap for area
         * @param seatsContours List of seats contours
         * @param locations     Booked locations
         */
        void setSeatsConfig(@Nonnull Bitmap floorBitmap, @Nullable Bitmap areaBitmap, @Nonnull List<SeatContour> seatsContours, @Nonnull List<Location> locations);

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
         * Open picked seat confirmation
         *
         * @param area      Area
         * @param site      Site
         * @param timeSlot  Time slot
         * @param dateTime  Date
         * @param services  List of services
         * @param pickedSeatId Picked seat id
         */
        void openPickedSeatConfirmation(@Nonnull Area area, @Nonnull Site site, @Nonnull AreaTimeSlot timeSlot, @Nonnull Date dateTime, @Nullable ServicesList services, @Nonnull String pickedSeatId);

        /**
         * Open reserved seat info
         *
         * @param reservedSeatInfo          Reserved seat info
         */
        void openReservedSeatInfo(@Nonnull ReservedSeatInfo reservedSeatInfo);

        /**
         * Method to show title
         *
         * @param title Title
         */
        void showTitle(@Nonnull String title);
    }
}
