/*
 * Drives the seat-reservation confirmation screen. init stores the chosen area, site, time slot,
 * date, optional service list and optional seat id, and onStart renders them and sets up the
 * guest, colleague and service sections. The onXxxChanged and onXxxPicked callbacks update the
 * entered state and then call validateEnteredInfo, which enables or disables the confirm button.
 * Confirming calls reserveSeat; on success it runs a disclaimer check, a service-area-type lookup
 * and an end-message fetch before opening the confirmed screen, and when no seats are free it
 * fetches other areas and opens an area picker. init must run before onStart, because onStart
 * calls requireNonNull on date, area, site and time slot.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Patterns;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ReservationInfoFormatter;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.model.exception.NoAvailableSeatsException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.presenter.viewobject.Colleague;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation.ReservationTarget;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Holds the screen's state between callbacks, so the same instance must receive every event for
 * one confirmation.
 */
public final class ConfirmationReservationPresenter extends BasePresenter<ConfirmationReservationPresenter.View> {

    public interface View extends ViewInterface {
        void showTitle(@Nonnull CharSequence title);
        void showDate(@Nonnull String date);
        void showArea(@Nonnull String area);
        void showTimeSlot(@Nonnull String timeSlot);
        void showPickedColleagueName(@Nullable String pickedColleagueName);
        void showBookForGuestOrColleagueBlock(boolean showGuestSelection);
        void showBookForGuestBlock();
        void showMessage(@Nonnull String message);
        void showProgress(boolean show);
        void openServicePicker(@Nonnull ServicesList servicesList);
        void openColleaguePicker(@Nonnull String areaId, @Nonnull String timeSlotId, @Nonnull Date date);
        void openReservationConfirmed(@Nonnull Date date, @Nonnull Site site, @Nonnull Area area, @Nonnull AreaTimeSlot timeSlot, @Nonnull String reservedSeatId, @Nonnull String reservationId, @Nullable String guestName, @Nullable String guestEmail, @Nullable String colleagueEmail, @Nonnull String messageOnReservationEnd, boolean isAutoAssigned, boolean areServiceAreas);
        void openAvailableAreaPicker(@Nonnull Site site, @Nonnull AreaTimeSlot timeSlot, @Nonnull Date date, @Nonnull AreasWithFreeSeats areasWithFreeSeats, @Nullable ServiceItem pickedServiceItem, @Nullable String guestName, @Nullable String guestEmail, @Nullable String pickedColleagueEmail);
        void showDisclaimerOnReservationEnd(@Nonnull String message);
        void setServicesSelectionVisibility(boolean visible);
        void setServicesSelectionInfo(boolean checked, @Nonnull String info);
        void setConfirmButtonEnabled(boolean enabled);
    }

    private final ReservationDataService reservationDataService;

    /**
     * A null seat id means no seat was chosen, which changes the title and is sent as the true
     * flag (seatId == null) to reserveSeat and openReservationConfirmed.
     */
    private @Nullable String seatId;
    private @Nullable Area area;
    private @Nullable Site site;
    private @Nullable AreaTimeSlot timeSlot;
    private @Nullable Date date;
    private @Nullable ServicesList servicesList;
    private @Nullable ServiceItem pickedService;

    /**
     * Only GUEST and COLLEAGUE are tested; for null or any other value the guest fields and
     * colleague email are sent as null and are not validated.
     */
    private @Nullable ReservationTarget reservationTarget;
    private @Nullable String guestName;
    private @Nullable String guestEmail;
    private @Nullable Colleague pickedColleague;

    /**
     * Set from the reserveSeat result; checkAvailableServicesAfterReservation returns early until
     * both are non-null.
     */
    private @Nullable String reservedSeatId;
    private @Nullable String reservationId;

    @Inject
    public ConfirmationReservationPresenter(@Nonnull ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    /**
     * Only stores the values and never touches the view; it does not reset the target, guest,
     * colleague or picked service fields.
     */
    public void init(@Nonnull Area area, @Nonnull Site site, @Nonnull AreaTimeSlot timeSlot, @Nonnull Date date, @Nullable ServicesList servicesList, @Nullable String seatId){
        this.area = area;
        this.site = site;
        this.timeSlot = timeSlot;
        this.date = date;
        this.servicesList = servicesList;
        this.seatId = seatId;
    }

    @Override
    public void onStart() {
        super.onStart();

        // With no seat id the whole title is the uppercased booking label in bold; with a seat id
        // such as "A12" it becomes "<label>: A12" with only "A12" bold.
        if(seatId == null) {
            String booking = ResourcesUtil.getString(R.string.booking).toUpperCase();
            SpannableStringBuilder b = new SpannableStringBuilder();
            b.append(booking);
            b.setSpan(new StyleSpan(Typeface.BOLD), 0, booking.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getView().showTitle(b);
        } else {
            String seatLabelWithSeparator = String.format("%s: ", ResourcesUtil.getString(R.string.booking));
            SpannableStringBuilder b = new SpannableStringBuilder();
            b.append(seatId);
            b.setSpan(new StyleSpan(Typeface.BOLD), 0, seatId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Inserting at index 0 after the span is set moves the span right by the prefix
            // length, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the inserted prefix out of the bold span.
            b.insert(0, seatLabelWithSeparator);
            getView().showTitle(b);
        }
        // requireNonNull throws here if init was not called first.
        getView().showDate(DateUtil.getStringFrom(Objects.requireNonNull(date), "EEE, dd MMMM yyyy"));
        {
            Area area = Objects.requireNonNull(this.area);
            Site site = Objects.requireNonNull(this.site);
            getView().showArea(ReservationInfoFormatter.formatArea(site.getDescription(), area.getFloorDescription(), area.getDescription()));
        }
        {
            AreaTimeSlot slot = Objects.requireNonNull(timeSlot);
            getView().showTimeSlot(ReservationInfoFormatter.formatTimeSlot(slot.getName(), slot.getDescription(), slot.getStartTime(), slot.getEndTime()));
        }
        {
            Area area = Objects.requireNonNull(this.area);
            // If reserving for colleagues is allowed, the combined block is shown, with the area's
            // guest flag deciding whether the guest choice appears in it. Otherwise only the guest
            // block is shown, and only when the area enables guests. Errors show a message only
            // for CustomMessageException; other errors are ignored.
            reservationDataService.mayReserveForColleagues(mayReserveForColleagues -> {
                if (!isViewAttached())
                    return;
                if(mayReserveForColleagues)
                    getView().showBookForGuestOrColleagueBlock(area.isGuestEnabled());
                else if(area.isGuestEnabled()){
                    getView().showBookForGuestBlock();
                }
            }, e -> {
                if (isViewAttached() && e instanceof CustomMessageException) {
                    getView().showMessage(e.getMessage());
                }
            });
        }
        {
            OnNonnullExecutor.run(servicesList, it -> {
                // A mandatory list with exactly one item is picked automatically and the selector
                // is hidden. This branch wins even if a service was picked earlier.
                if (it.isMandatory() && it.getItems().size() == 1) {
                    pickedService = it.getItems().get(0);
                    getView().setServicesSelectionVisibility(false);
                } else if (pickedService != null) {
                    getView().setServicesSelectionVisibility(true);
                    getView().setServicesSelectionInfo(true, pickedService.getDescription());
                } else if (it.getItems().isEmpty()) {
                    getView().setServicesSelectionVisibility(false);
                } else {
                    getView().setServicesSelectionVisibility(true);
                    getView().setServicesSelectionInfo(false, it.getPlaceholder());
                }
            });
        }
        // This runs after the block above and hides the selection only when there is no list, so
        // it keeps the state chosen for a single mandatory item or an empty list.
        if (servicesList == null)
            getView().setServicesSelectionVisibility(false);

        // Runs last so the button state accounts for a service picked automatically above.
        validateEnteredInfo();
    }

    /**
     * Clears guest and colleague input on every switch, so values entered for the other target are
     * neither sent nor counted by validation.
     */
    public void onReservationTargetChanged(@Nonnull ReservationTarget target) {
        reservationTarget = target;
        guestName = null;
        guestEmail = null;
        pickedColleague = null;
        validateEnteredInfo();
    }

    /**
     * Returns without feedback if init has not supplied area, site, slot and date. Guest name and
     * email are sent only for GUEST, the colleague email only for COLLEAGUE, and the service id
     * only if one is picked.
     */
    public void onConfirmTap() {
        Area area = this.area;
        Site site = this.site;
        AreaTimeSlot timeSlot = this.timeSlot;
        Date date = this.date;
        if(area == null || site == null || timeSlot == null || date == null)
            return;

        getView().showProgress(true);
        reservationDataService.reserveSeat(
                seatId,
                area.getId(),
                timeSlot.getId(),
                date,
                reservationTarget == ReservationTarget.GUEST ? guestName : null,
                reservationTarget == ReservationTarget.GUEST ? guestEmail : null,
                reservationTarget == ReservationTarget.COLLEAGUE ? ObjectUtils.map(pickedColleague, Colleague::getEmail) : null,
                ObjectUtils.map(pickedService, ServiceItem::getId),
                seatId == null,
                reservationResult -> {
                    // The ids are stored before the view check, so the reservation result is kept
                    // even when the view has gone.
                    this.reservedSeatId = reservationResult.getSeatId();
                    this.reservationId = reservationResult.getReservationId();

                    if(!isViewAttached())
                        return;

                    getView().showProgress(false);
                    // Starts the post-reservation chain: disclaimer, then service-area types and
                    // end message, then the confirmed screen.
                    showDisclaimerOnReservationEndIfNeeded();
                },
                e -> {
                    if (isViewAttached()) {
                        // On no free seats, progress stays visible while areas with free seats are
                        // fetched. The lookup uses the same area type, slot, date and site. The
                        // picker then gets the current service and target details, so the user can
                        // choose another area without entering them again.
                        if (e instanceof NoAvailableSeatsException) {
                            reservationDataService.getAreasWithFreeSeats(
                                    area.getTypeId(),
                                    timeSlot.getId(),
                                    date,
                                    site.getId(),
                                    freeSeats -> {
                                        if (isViewAttached()) {
                                            getView().showProgress(false);
                                            getView().openAvailableAreaPicker(
                                                    site,
                                                    timeSlot,
                                                    date,
                                                    freeSeats,
                                                    pickedService,
                                                    reservationTarget == ReservationTarget.GUEST ? guestName : null,
                                                    reservationTarget == ReservationTarget.GUEST ? guestEmail : null,
                                                    reservationTarget == ReservationTarget.COLLEAGUE ? ObjectUtils.map(pickedColleague, Colleague::getEmail) : null
                                            );
                                        }
                                    },
                                    throwable -> {
                                        if (isViewAttached()) {
                                            getView().showProgress(false);
                                            if (throwable instanceof CustomMessageException) {
                                                getView().showMessage(throwable.getMessage());
                                            }
                                        }
                                    }
                            );
                        } else if (e instanceof CustomMessageException) {
                            getView().showProgress(false);
                            getView().showMessage(e.getMessage());
                        } else {
                            getView().showProgress(false);
                        }
                    }
                }
        );
    }

    /**
     * First step after a reservation. The pair's first value decides whether a disclaimer (the
     * second value) is shown. If it is, the chain waits for onCloseDisclaimerOnReservationEnd; if
     * not, it continues directly. On error, progress is only hidden and the chain stops.
     */
    private void showDisclaimerOnReservationEndIfNeeded(){
        Site site = this.site;
        if(site == null)
            return;

        getView().showProgress(true);
        reservationDataService.getDisclaimerOnReservationEnd(site.getId(), pair -> {
            if (isViewAttached()) {
                getView().showProgress(false);
                if(pair.first) {
                    getView().showDisclaimerOnReservationEnd(pair.second);
                } else {
                    checkAvailableServicesAfterReservation();
                }
            }
        }, e -> {
            if (isViewAttached()) {
                getView().showProgress(false);
            }
        });
    }

    /**
     * Resumes the post-reservation chain after the user closes the disclaimer.
     */
    public void onCloseDisclaimerOnReservationEnd(){
        checkAvailableServicesAfterReservation();
    }

    /**
     * Makes two requests in order: whether the site has service area types, then the end message.
     * The first result is passed on as the areServiceAreas argument. Local copies are taken so the
     * null checks hold inside the callbacks.
     */
    private void checkAvailableServicesAfterReservation(){
        Site site = this.site;
        Area area = this.area;
        AreaTimeSlot timeSlot = this.timeSlot;
        String reservedSeatId = this.reservedSeatId;
        String reservationId = this.reservationId;
        if(site == null || area == null || timeSlot == null || reservedSeatId == null || reservationId == null){
            return;
        }
        getView().showProgress(true);
        reservationDataService.areThereServiceAreasTypes(
                site.getId(),
                areThereServiceAreaTypes -> {
                    // This second request is issued without an attached-view check; only its
                    // callbacks check.
                    reservationDataService.getMessageOnReservationEnd(
                            site.getId(),
                            value -> {
                                if (isViewAttached()) {
                                    getView().showProgress(false);

                                    getView().openReservationConfirmed(
                                            date,
                                            site,
                                            area,
                                            timeSlot,
                                            reservedSeatId,
                                            reservationId,
                                            reservationTarget == ReservationTarget.GUEST ? guestName : null,
                                            reservationTarget == ReservationTarget.GUEST ? guestEmail : null,
                                            reservationTarget == ReservationTarget.COLLEAGUE ? ObjectUtils.map(pickedColleague, Colleague::getEmail) : null,
                                            value,
                                            seatId == null,
                                            areThereServiceAreaTypes);
                                }
                            },
                            throwable -> {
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

    public void onGuestNameChanged(@Nonnull String value) {
        guestName = value;
        validateEnteredInfo();
    }

    public void onGuestEmailChanged(@Nonnull String value) {
        guestEmail = value;
        validateEnteredInfo();
    }

    /**
     * Checking does not pick a service by itself. It opens the picker, and the selection takes
     * effect only through onServicePicked. Unchecking clears the pick and restores the
     * placeholder.
     */
    public void onServicesSelectionChecked(boolean checked) {
        if(checked) {
            OnNonnullExecutor.run(servicesList, s -> getView().openServicePicker(s));
        } else {
            pickedService = null;
            OnNonnullExecutor.run(servicesList, s -> getView().setServicesSelectionInfo(false, s.getPlaceholder()));
        }
        validateEnteredInfo();
    }

    public void onServicePicked(@Nonnull ServiceItem serviceItem) {
        pickedService = serviceItem;
        // The picker result can arrive while the view is detached, so only the view update is
        // guarded and the pick is always kept.
        if (isViewAttached()) {
            getView().setServicesSelectionInfo(true, serviceItem.getDescription());
        }
        validateEnteredInfo();
    }

    /**
     * Returns without feedback if init has not run; the picker is scoped to the area id, slot id
     * and date.
     */
    public void onSelectColleagueClick(){
        Area area = this.area;
        AreaTimeSlot timeSlot = this.timeSlot;
        Date date = this.date;
        if(area == null || timeSlot == null || date == null)
            return;

        getView().openColleaguePicker(area.getId(), timeSlot.getId(), date);
    }

    public void onColleaguePicked(@Nonnull Colleague colleague) {
        pickedColleague = colleague;

        if(isViewAttached())
            getView().showPickedColleagueName(colleague.getName());

        validateEnteredInfo();
    }

    /**
     * Checks that apply to a target other than the current one pass automatically. A guest name
     * needs more than two characters, so "Al" fails and "Ann" passes, and a guest email must match
     * Patterns.EMAIL_ADDRESS. COLLEAGUE needs a picked colleague.
     */
    private void validateEnteredInfo() {
        boolean guestNameOk = reservationTarget != ReservationTarget.GUEST
                || (guestName != null && guestName.length() > 2);

        boolean guestEmailOk = reservationTarget != ReservationTarget.GUEST
                || (guestEmail != null && Patterns.EMAIL_ADDRESS.matcher(guestEmail).matches());

        boolean colleagueOk = reservationTarget != ReservationTarget.COLLEAGUE
                || pickedColleague != null;


        // A service is required only when the list is mandatory. True is passed as the fallback
        // for when the mapped value is absent.
        boolean serviceOk = ObjectUtils.selfOrDefault(
                ObjectUtils.map(servicesList, it -> !it.isMandatory() || pickedService != null),
                true
        );

        if(isViewAttached())
            getView().setConfirmButtonEnabled(guestNameOk && guestEmailOk && serviceOk && colleagueOk);
    }
}
