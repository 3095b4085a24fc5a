/*
 * Reserves a seat in a given area, time slot and date when the user confirms, optionally with a
 * service item and guest or colleague details. init stores the values; onConfirmTap sends them to
 * reserveSeat and tells the view to exit with success when the reservation succeeds. On failure it
 * hides progress and shows a message only for a CustomMessageException.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ConfirmServiceAddingPresenter extends BasePresenter<ConfirmServiceAddingPresenter.View> {

    @Nonnull
    private final ReservationDataService reservationDataService;

    /**
     * Required, as are timeSlot and date; until init sets all three, a confirm tap is ignored.
     */
    @Nullable
    private Area area;

    @Nullable
    private AreaTimeSlot timeSlot;

    /**
     * Optional; only its id, mapped through ObjectUtils.map, goes into the reservation.
     */
    @Nullable
    private ServiceItem serviceItem;

    /**
     * This and the two email fields are optional and go to reserveSeat unchanged.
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
    public ConfirmServiceAddingPresenter(@Nonnull final ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    /**
     * Call before onConfirmTap, which reads every value stored here.
     */
    public void init(@Nonnull final Area area,
                     @Nonnull final AreaTimeSlot timeSlot,
                     @Nonnull final Date date,
                     @Nullable final ServiceItem serviceItem,
                     @Nullable final String guestName,
                     @Nullable final String guestEmail,
                     @Nullable final String colleagueEmail) {
        this.area = area;
        this.timeSlot = timeSlot;
        this.date = date;
        this.serviceItem = serviceItem;
        this.guestName = guestName;
        this.guestEmail = guestEmail;
        this.colleagueEmail = colleagueEmail;
    }

    public void onConfirmTap() {
        // Copied to locals so the null checks and the request see the same values.
        final Area area = this.area;
        final AreaTimeSlot timeSlot = this.timeSlot;
        final Date date = this.date;

        // If any required value is missing, nothing is sent and no progress or message is shown.
        if (area != null &&
            timeSlot != null &&
            date != null) {
            getView().showProgress(true);

            reservationDataService.reserveSeat(
                    null,
                    area.getId(),
                    timeSlot.getId(),
                    date,
                    guestName,
                    guestEmail,
                    colleagueEmail,
                    ObjectUtils.map(serviceItem, serviceItem -> serviceItem.getId()),
                    false,
                    reservationResult -> {
                        // On success progress is not turned off here; exitWithSuccess is the only
                        // view call.
                        if (isViewAttached()) {
                            getView().exitWithSuccess();
                        }
                    },
                    exception -> {
                        // Both branches hide progress; only a CustomMessageException also shows
                        // its message.
                        if (isViewAttached()) {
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

    public interface View extends ViewInterface {

        void showProgress(final boolean show);

        void showMessage(@Nonnull final String message);

        void exitWithSuccess();
    }

}
