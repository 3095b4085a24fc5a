package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Presenter for area type picker
 */
public final class ServiceAreaTypePickerPresenter extends BasePresenter<ServiceAreaTypePickerPresenter.View> {

    @Nonnull
    private final ReservationDataService reservationDataService;

    @Nullable
    private Date date;
    @Nullable
    private Site site;
    @Nullable
    private String guestName;
    @Nullable
    private String guestEmail;
    @Nullable
    private String colleagueEmail;

    @Inject
    public ServiceAreaTypePickerPresenter(@Nonnull ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    /**
     * Initialize presenter
     *
     * @param date           Picked by the user date
     * @param site           Site
     * @param guestName      Guest name
     * @param guestEmail     Guest email
     * @param colleagueEmail Colleague email
     */
    public void init(@Nonnull Date date, @Nonnull Site site, @Nullable String guestName, @Nullable String guestEmail, @Nullable String colleagueEmail) {
        this.date = date;
        this.site = site;
        this.guestName = guestName;
        this.guestEmail = guestEmail;
        this.colleagueEmail = colleagueEmail;
    }

    /**
     * @see BasePresenter#onStart()
     */
    @Override
    public void onStart() {
        super.onStart();
        // Nothing is requested until init has supplied a site.
        OnNonnullExecutor.run(site, site -> reservationDataService.getServiceAreasTypes(site.getId(), areas -> {
            if (isViewAttached()) {
                getView().showAreasTypes(areas);
            }
        }, error -> {
            // Only CustomMessageException reaches the user, and it closes the screen. Every other
            // error is dropped, leaving the list empty with no message.
            if (error instanceof CustomMessageException) {
                if (isViewAttached()) {
                    getView().showErrorAndExit(error.getMessage());
                }
            }
        }));
    }

    /**
     * Area type tap
     * @param areaType Area type
     */
    public void onAreaTypeTap(@Nonnull AreaType areaType) {
        Site site = this.site;
        // Taps before init are ignored, since the next screen needs both site and date.
        if (site == null) {
            return;
        }
        // The guest and colleague values may be null and are passed on unchanged.
        OnNonnullExecutor.run(this.date, date ->
                getView().openAreaAndSlotPicker(areaType, site, date, guestName, guestEmail, colleagueEmail));
    }

    /**
     * View for this presenter
     */
    public interface View extends ViewInterface {

        /**
         * Method to show message and exit
         *
         * @param message Message to show
         */
        void showErrorAndExit(@Nonnull String message);

        /**
         * Method to show area types
         *
         * @param areaTypes List of area types
         */
        void showAreasTypes(@Nonnull List<AreaType> areaTypes);

        /**
         * Open area and slot picker
         *
         * @param area           Picked area type
         * @param site           Site
         * @param date           Date
         * @param guestName      Guest name
         * @param guestEmail     Guest email
         * @param colleagueEmail Colleague email
         */
        void openAreaAndSlotPicker(@Nonnull AreaType area, @Nonnull Site site, @Nonnull Date date, @Nullable String guestName, @Nullable String guestEmail, @Nullable String colleagueEmail);
    }
}
