/*
 * Confirmation screen for changing an existing reservation. init stores the chosen area, site,
 * time slot, date, an optional services list and an optional seat, and onStart shows them and sets
 * up the service selector. A confirm tap sends modifyReservation. On success the returned
 * reservation id is stored, a site disclaimer is requested, and then either the disclaimer is
 * shown or the confirmed screen opens; closing the disclaimer also opens it. validateEnteredInfo
 * keeps confirm disabled only while a mandatory services list has no picked service. init must run
 * before onStart, which requires area, site, time slot and date.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ReservationInfoFormatter;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReservationModificationConfirmationPresenter extends BasePresenter<ReservationModificationConfirmationPresenter.View> {

    /**
     * Id of the reservation being replaced, sent unchanged to modifyReservation; it is 0 if init
     * never ran.
     */
    private int reservationToModifyId;
    @Nullable
    private Area area;
    @Nullable
    private Site site;
    @Nullable
    private AreaTimeSlot timeSlot;
    @Nullable
    private Date date;
    @Nullable
    private ServicesList servicesList;
    /**
     * Null means no service is chosen. The field survives restarts, so onStart can show an earlier
     * pick again.
     */
    @Nullable
    private ServiceItem pickedService;
    @Nullable
    private String reservedSeatId;
    /**
     * Set only on a successful modification. The confirmed screen opens only once this is
     * non-null.
     */
    @Nullable
    private String newReservationId;

    @Nonnull
    private final ReservationDataService reservationDataService;
    /**
     * Optional seat passed through to modifyReservation as is.
     */
    @Nullable
    private String seatToReserveId;

    @Inject
    public ReservationModificationConfirmationPresenter(@Nonnull ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    /**
     * servicesList may be null, which hides the service selector and leaves confirm enabled.
     */
    public void init(int reservationToModifyId, @Nonnull Area area, @Nonnull Site site, @Nonnull AreaTimeSlot timeSlot, @Nonnull Date date, @Nullable ServicesList servicesList, @Nullable String seatToReserveId) {
        this.reservationToModifyId = reservationToModifyId;
        this.area = area;
        this.site = site;
        this.timeSlot = timeSlot;
        this.date = date;
        this.servicesList = servicesList;
        this.seatToReserveId = seatToReserveId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull throws NullPointerException if onStart runs before init.
        getView().showDate(DateUtil.getStringFrom(Objects.requireNonNull(date), "EEE, dd MMMM yyyy"));

        Area area = Objects.requireNonNull(this.area);
        Site site = Objects.requireNonNull(this.site);
        getView().showArea(ReservationInfoFormatter.formatArea(site.getDescription(), area.getFloorDescription(), area.getDescription()));

        AreaTimeSlot timeSlot = Objects.requireNonNull(this.timeSlot);
        getView().showTimeSlot(ReservationInfoFormatter.formatTimeSlot(timeSlot.getName(), timeSlot.getDescription(), timeSlot.getStartTime(), timeSlot.getEndTime()));

        OnNonnullExecutor.run(servicesList, servicesList -> {
            // Branches are checked in order. A mandatory list with one item is picked
            // automatically and its selector hidden. An earlier pick is shown as set. An empty
            // list hides the selector. Otherwise the placeholder is shown, and a mandatory list
            // keeps confirm disabled until a pick is made.
            if (servicesList.isMandatory() && servicesList.getItems().size() == 1) {
                pickedService = servicesList.getItems().get(0);
                getView().setServicesSelectionVisibility(false);
            } else if (pickedService != null) {
                getView().setServicesSelectionVisibility(true);
                getView().setServicesSelectionInfo(true, pickedService.getDescription());
            } else if (servicesList.getItems().isEmpty()) {
                getView().setServicesSelectionVisibility(false);
            } else {
                getView().setServicesSelectionVisibility(true);
                getView().setServicesSelectionInfo(false, servicesList.getPlaceholder());
            }
        });

        // Runs after the branches above and hides the selector only when there is no list, so it
        // keeps the state chosen for the auto-pick or empty cases.
        if (servicesList == null)
            getView().setServicesSelectionVisibility(false);

        // Runs after the service setup, so an automatic pick already counts toward enabling
        // confirm.
        validateEnteredInfo();
    }

    public void onConfirmTap() {
        Area area = this.area;
        Site site = this.site;
        AreaTimeSlot timeSlot = this.timeSlot;
        Date date = this.date;
        // Taps before init are ignored without any feedback.
        if (area == null || site == null || timeSlot == null || date == null) {
            return;
        }
        getView().showProgress(true);
        reservationDataService.modifyReservation(
                reservationToModifyId,
                seatToReserveId,
                area.getId(),
                timeSlot.getId(),
                date,
                ObjectUtils.map(pickedService, ServiceItem::getId),
                reservationResult -> {
                    // Ids are stored before the attachment check so they are kept when the view
                    // has detached, though the disclaimer step then does not run.
                    reservedSeatId = reservationResult.getSeatId();
                    newReservationId = reservationResult.getReservationId();
                    if (isViewAttached()) {
                        getView().showProgress(false);
                        showDisclaimerOnReservationEndIfNeeded();
                    }
                },
                because -> {
                    if (isViewAttached()) {
                        getView().showProgress(false);
                        if (because instanceof CustomMessageException) {
                            getView().showMessage(because.getMessage());
                        }
                    }
                });
    }

    private void showDisclaimerOnReservationEndIfNeeded() {
        if (site == null) {
            return;
        }
        getView().showProgress(true);
        // pair.first decides whether the disclaimer text in pair.second is shown or the confirmed
        // screen opens right away.
        reservationDataService.getDisclaimerOnReservationEnd(site.getId(), pair -> {
            if (isViewAttached()) {
                getView().showProgress(false);
                if (pair.first) {
                    getView().showDisclaimerOnReservationEnd(pair.second);
                } else {
                    checkAvailableServicesAfterReservation();
                }
            }
        }, because -> {
            // On failure only the progress is hidden; the confirmed screen is not opened.
            if (isViewAttached()) {
                getView().showProgress(false);
            }
        });
    }

    /**
     * Called once the user dismisses the disclaimer, continuing the flow that
     * showDisclaimerOnReservationEndIfNeeded paused.
     */
    public void onCloseDisclaimerOnReservationEnd() {
        checkAvailableServicesAfterReservation();
    }

    private void checkAvailableServicesAfterReservation() {
        if (newReservationId == null) {
            return;
        }
        getView().openReservationConfirmed(newReservationId);
    }

    /**
     * Checking opens the picker, and the pick comes back through onServicePicked. Unchecking
     * clears the pick and restores the placeholder. Validation then runs, so unchecking a
     * mandatory list disables confirm.
     */
    public void onServicesSelectionChecked(boolean isChecked) {
        if (isChecked) {
            OnNonnullExecutor.run(servicesList, servicesList -> getView().openServicePicker(servicesList));
        } else {
            pickedService = null;
            OnNonnullExecutor.run(servicesList, servicesList -> {
                getView().setServicesSelectionInfo(false, servicesList.getPlaceholder());
            });
        }
        validateEnteredInfo();
    }

    public void onServicePicked(@Nonnull ServiceItem service) {
        pickedService = service;
        // The pick is stored even while detached, and onStart's second branch shows it later.
        if (isViewAttached()) {
            getView().setServicesSelectionInfo(true, service.getDescription());
        }
        validateEnteredInfo();
    }

    private void validateEnteredInfo() {
        if (!isViewAttached()) {
            return;
        }

        // No list gives true, an optional list gives true, and a mandatory list gives true only
        // once a service is picked.
        boolean isConfirmable = ObjectUtils.selfOrDefault(ObjectUtils.map(servicesList, servicesList -> {
            if (servicesList.isMandatory()) {
                return pickedService != null;
            }
            return true;
        }), true);

        getView().setConfirmButtonEnabled(isConfirmable);
    }

    public interface View extends ViewInterface {
        void showDate(@Nonnull String date);
        void showArea(@Nonnull String area);
        void showTimeSlot(@Nonnull String timeSlot);
        void showProgress(boolean show);
        void showDisclaimerOnReservationEnd(@Nonnull String disclaimer);
        void showMessage(@Nonnull String message);

        void setServicesSelectionVisibility(boolean isVisible);
        void setServicesSelectionInfo(boolean isSet, @Nonnull String value);
        void setConfirmButtonEnabled(boolean isEnabled);

        void openReservationConfirmed(@Nonnull String reservationId);
        void openServicePicker(@Nonnull ServicesList servicesList);
    }
}
