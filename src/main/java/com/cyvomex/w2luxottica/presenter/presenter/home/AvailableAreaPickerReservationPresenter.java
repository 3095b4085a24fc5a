/*
 * Lets the user pick an area for a reservation at the site, time slot and date given through init,
 * reserves a seat there, and then leads to a confirmation screen. A tap calls reserveSeat and
 * stores the returned seat and reservation ids, then asks whether the site has a disclaimer to
 * show when a reservation ends. If it does, the view shows it and
 * onCloseDisclaimerOnReservationEnd resumes the flow; otherwise the flow continues at once. The
 * last step checks whether the site has service area types, fetches the message for the end of a
 * reservation, and opens the confirmation with every value collected so far.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaWithFreeSeatsCount;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class AvailableAreaPickerReservationPresenter
        extends BasePresenter<AvailableAreaPickerReservationPresenter.View> {

    @Nonnull
    private final ReservationDataService reservationDataService;

    /**
     * Filled from the reserveSeat result; it and reservationId must both be non-null before the
     * confirmation can open.
     */
    @Nullable
    private String reservedSeatId;

    @Nullable
    private String reservationId;

    /**
     * Recorded when the area is tapped, before the reservation returns, so the confirmation step
     * can show which area was booked.
     */
    @Nullable
    private Area pickedArea;

    /**
     * The areas to list; they come from init and are not fetched here.
     */
    @Nullable
    private AreasWithFreeSeats areas;

    @Nullable
    private Site site;

    @Nullable
    private AreaTimeSlot timeSlot;

    /**
     * Optional; only its id is sent with the reservation.
     */
    @Nullable
    private ServiceItem serviceItem;

    /**
     * This and the two email fields are optional and pass unchanged to reserveSeat and to the
     * confirmation screen.
     */
    @Nullable
    private String guestName;

    @Nullable
    private String guestEmail;

    @Nullable
    private String colleagueEmail;

    @Nullable
    private Date date;

    @Inject
    public AvailableAreaPickerReservationPresenter(@Nonnull final ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    /**
     * Must run before onStart and before any tap; until it does, site, timeSlot and date are null
     * and onAreaTap does nothing.
     */
    public void init(@Nonnull final Site site,
                     @Nonnull final AreaTimeSlot timeSlot,
                     @Nonnull final Date date,
                     @Nonnull final AreasWithFreeSeats areas,
                     @Nullable final ServiceItem serviceItem,
                     @Nullable final String guestName,
                     @Nullable final String guestEmail,
                     @Nullable final String colleagueEmail) {
        this.site = site;
        this.timeSlot = timeSlot;
        this.date = date;
        this.areas = areas;
        this.serviceItem = serviceItem;
        this.guestName = guestName;
        this.guestEmail = guestEmail;
        this.colleagueEmail = colleagueEmail;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Shows the areas from init again on every start.
        OnNonnullExecutor.run(areas, areasWithFreeSeats -> {
            getView().showAreas(areasWithFreeSeats.getAreas());
        });
    }

    public void onAreaTap(@Nonnull final AreaWithFreeSeatsCount area) {
        // Copying the fields to locals lets the null checks and the later calls see the same
        // values and gives the lambdas effectively final variables.
        final Site site = this.site;
        final AreaTimeSlot timeSlot = this.timeSlot;
        final Date date = this.date;

        // If site, slot or date is missing the tap is ignored, with no progress indicator and no
        // message.
        if (site != null &&
            timeSlot != null &&
            date != null) {
            // Set before the request finishes, so it stays set even if the reservation fails; the
            // next steps still need the ids that only a success provides.
            pickedArea = area.getArea();

            getView().showProgress(true);
            // The id of the wrapped area is sent, and the optional service item goes through
            // ObjectUtils.map so that only its id is passed.
            reservationDataService.reserveSeat(
                    null,
                    area.getArea().getId(),
                    timeSlot.getId(),
                    date,
                    guestName,
                    guestEmail,
                    colleagueEmail,
                    ObjectUtils.map(serviceItem, serviceItem -> serviceItem.getId()),
                    false,
                    reservationResult -> {
                        // The ids are stored even if the view has detached; only the view calls
                        // are guarded.
                        reservedSeatId = reservationResult.getSeatId();
                        reservationId = reservationResult.getReservationId();
                        if (isViewAttached()) {
                            getView().showProgress(false);
                            // Progress is switched off here and switched straight back on by the
                            // next step, which makes its own request.
                            showDisclaimerOnReservationEndIfNeeded();
                        }
                    },
                    exception -> {
                        if (isViewAttached()) {
                            // Both branches hide progress; only a CustomMessageException also puts
                            // its message in front of the user.
                            if (exception instanceof CustomMessageException) {
                                getView().showProgress(false);
                                getView().showMessage(exception.getMessage());
                            } else {
                                getView().showProgress(false);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Second step after a successful reservation; if site is null it returns at once and the flow
     * stops.
     */
    private void showDisclaimerOnReservationEndIfNeeded() {
        final Site site = this.site;

        if (site == null) {
            return;
        }

        getView().showProgress(true);

        reservationDataService.getDisclaimerOnReservationEnd(
                site.getId(),
                isShowDisclaimerWithDisclaimerResultPair -> {
                    if (isViewAttached()) {
                        getView().showProgress(false);

                        // first says whether to show the disclaimer and second holds its text;
                        // when it is shown, the flow waits until the view calls
                        // onCloseDisclaimerOnReservationEnd.
                        if (isShowDisclaimerWithDisclaimerResultPair.first) {
                            getView().showDisclaimerOnReservationEnd(isShowDisclaimerWithDisclaimerResultPair.second);
                        } else {
                            checkAvailableServicesAfterReservation();
                        }
                    }
                },
                throwable -> {
                    // On failure the flow stops: progress is hidden, but neither the disclaimer
                    // nor the confirmation appears.
                    if (isViewAttached()) {
                        getView().showProgress(false);
                    }
                }
        );
    }

    /**
     * Resumes the flow after the user closes the disclaimer.
     */
    public void onCloseDisclaimerOnReservationEnd() {
        checkAvailableServicesAfterReservation();
    }

    private void checkAvailableServicesAfterReservation() {
        final Site site = this.site;
        final Area pickedArea = this.pickedArea;
        final AreaTimeSlot timeSlot = this.timeSlot;
        final Date date = this.date;
        final String reservedSeatId = this.reservedSeatId;
        final String reservationId = this.reservationId;

        // All six values must be present; before a successful reservation the two ids are null, so
        // a call here does nothing.
        if (site != null &&
            timeSlot != null &&
            date != null &&
            pickedArea != null &&
            reservedSeatId != null &&
            reservationId != null) {
            getView().showProgress(true);
            // The two requests run one after the other: the message is requested only once the
            // service-area check returns, because the confirmation needs both results.
            reservationDataService.areThereServiceAreasTypes(
                    site.getId(),
                    areThereServiceAreas -> {
                        // Starts without an isViewAttached check, so this request goes out even if
                        // the view has gone; only its own callbacks check.
                        reservationDataService.getMessageOnReservationEnd(
                                site.getId(),
                                s -> {
                                    if (isViewAttached()) {
                                        getView().showProgress(false);
                                        getView().openReservationConfirmed(
                                                date,
                                                site,
                                                pickedArea,
                                                timeSlot,
                                                reservedSeatId,
                                                reservationId,
                                                guestName,
                                                guestEmail,
                                                colleagueEmail,
                                                s,
                                                areThereServiceAreas
                                        );
                                    }
                                },
                                throwable -> {
                                    // A failure in either request hides progress and leaves the
                                    // user on this screen without the confirmation.
                                    if (isViewAttached()) {
                                        getView().showProgress(false);
                                    }
                                }
                        );
                    },
                    throwable -> {
                        if (isViewAttached()) {
                            getView().showProgress(false);
                        }
                    }
            );
        }
    }

    /**
     * Interface the screen implements; through it the presenter controls progress, messages, the
     * area list, the disclaimer and the move to confirmation.
     */
    public interface View extends ViewInterface {

        void showProgress(final boolean show);

        void showMessage(@Nonnull final String message);

        void showAreas(@Nonnull final List<AreaWithFreeSeatsCount> areas);

        /**
         * Receives every collected value: the init values, the picked area, both ids, the message
         * for the end of the reservation and the service-area flag.
         */
        void openReservationConfirmed(@Nonnull final Date date,
                                      @Nonnull final Site site,
                                      @Nonnull final Area area,
                                      @Nonnull final AreaTimeSlot timeSlot,
                                      @Nonnull final String reservedSeatId,
                                      @Nonnull final String reservationId,
                                      @Nullable final String guestName,
                                      @Nullable final String guestEmail,
                                      @Nullable final String colleagueEmail,
                                      @Nonnull final String message,
                                      final boolean areThereServiceAreas);

        /**
         * After the user closes this disclaimer, the view must call
         * onCloseDisclaimerOnReservationEnd, or the confirmation never opens.
         */
        void showDisclaimerOnReservationEnd(@Nonnull final String disclaimer);
    }

}
