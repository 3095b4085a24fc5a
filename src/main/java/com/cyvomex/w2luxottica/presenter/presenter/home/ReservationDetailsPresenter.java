/*
 * Drives the reservation details screen for one Location supplied by init. onStart fills in the
 * title, date, area, time slot, service and QR button, then loads the action buttons through
 * ReservationDetailsPresenterActionButtonsProvider. Tap handlers either forward to the view's
 * dialogs and navigation or ask reservationDataService to delete, confirm or reject the
 * reservation, showing progress while the call runs and calling exitAfterChangingReservation on
 * success. Failures go to handleException or handleExceptionHidingProgress, which choose a message
 * by error type. The QR tap writes the reservation id into the shared
 * PickedWalletCardResultEmitter before opening the wallet.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ReservationInfoFormatter;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReservationDetailsPresenter extends BasePresenter<ReservationDetailsPresenter.View> {
    @Nonnull
    private final ReservationDataService reservationDataService;

    @Nonnull
    private final ReservationQrcodePresenceChecker reservationQrcodePresenceChecker;

    /**
     * Shared singleton-scoped holder that onQrCodeTap writes to.
     */
    @Nonnull
    private final PickedWalletCardResultEmitter pickedWalletCardResultEmitter;

    /**
     * Reservation shown on this screen, null until init runs; every handler that reads it goes
     * through OnNonnullExecutor or an explicit null check.
     */
    @Nullable
    private Location location;

    /**
     * Created in init together with location and bound to this presenter, so its buttons call back
     * into the tap handlers below.
     */
    @Nullable
    private ReservationDetailsPresenterActionButtonsProvider actionButtonsProvider;

    @Inject
    public ReservationDetailsPresenter(
            @Nonnull final ReservationDataService reservationDataService,
            @Nonnull final ReservationQrcodePresenceChecker reservationQrcodePresenceChecker,
            @Nonnull final PickedWalletCardResultEmitter pickedWalletCardResultEmitter) {

        this.reservationDataService = reservationDataService;

        this.reservationQrcodePresenceChecker = reservationQrcodePresenceChecker;

        this.pickedWalletCardResultEmitter = pickedWalletCardResultEmitter;
    }

    /**
     * Must run before onStart and the tap handlers; calling it again replaces both the location
     * and the button provider.
     */
    public void init(@Nonnull final Location location) {
        this.location = location;
        actionButtonsProvider =
                new ReservationDetailsPresenterActionButtonsProvider(this, reservationDataService, location);
    }

    @Override
    public void onStart() {
        super.onStart();

        OnNonnullExecutor.run(
                location,
                it -> {
                    // The id is converted to text once so that its length can place the bold span.
                    final String idString = String.valueOf(it.getId());

                    final SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(String.format("%s: ", ResourcesUtil.getString(R.string.reservation_id)));
                    // The id is appended last, so a span from the length minus the id length up to
                    // the length covers exactly the id; for id 42 it covers the final two
                    // characters.
                    builder.append(idString);
                    // make id bold
                    builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - idString.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                    getView().showTitle(builder);

                    // In standard date-format pattern letters this asks for the abbreviated
                    // weekday, a two-digit day, the full month name and a four-digit year of the
                    // start date.
                    getView().showDate(DateUtil.getStringFrom(it.getStartDate(), "EEE, dd MMMM yyyy"));

                    getView().showArea(
                            ReservationInfoFormatter.formatAreaWithSeat(
                                    it.getSiteDescription(),
                                    it.getFloorDescription(),
                                    it.getAreaDescription(),
                                    it.getSeatId()));

                    getView().showTimeSlot(
                            ReservationInfoFormatter.formatTimeSlot(
                                    it.getSlotName(),
                                    it.getSlotDescription(),
                                    it.getStartTimeSlot(),
                                    it.getEndTimeSlot()));

                    getView().showService(it.getServiceDescription());

                    getView().showQrCodeButton(reservationQrcodePresenceChecker.hasQrCode(it));

                    // The action buttons arrive through callbacks, so the view is checked again
                    // before they are set; a lookup failure goes to handleException.
                    OnNonnullExecutor.run(
                            actionButtonsProvider,
                            provider -> provider.get(
                                    buttons -> {
                                        if (isViewAttached()) {
                                            getView().setActionButtons(buttons);
                                        }
                                    },
                                    this::handleException));
                });
    }

    /**
     * Only asks for confirmation; the deletion itself happens in onDeleteConfirmed.
     */
    public void onDeleteTap() {
        getView().askDeleteConfirmation();
    }

    public void onModifyTap() {
        OnNonnullExecutor.run(
                location,
                it -> getView().openReservationModification(it));
    }

    /**
     * Deletes by reservation id with progress visible. On success the screen is left through
     * exitAfterChangingReservation, and on failure progress is hidden and a message is shown; both
     * callbacks are ignored once the view has detached.
     */
    public void onDeleteConfirmed() {
        OnNonnullExecutor.run(
                location,
                it -> {
                    getView().showProgress(true);

                    reservationDataService.deleteReservation(
                            it.getId(),
                            () -> {
                                if (isViewAttached()) {
                                    getView().showProgress(false);

                                    getView().exitAfterChangingReservation();
                                }
                            },
                            this::handleExceptionHidingProgress);
                });
    }

    public void onShowOnMapTap() {
        OnNonnullExecutor.run(
                location,
                it -> getView().showReservationOnMap(it));
    }

    /**
     * Opens the service picker for the reservation's site and date along with the guest details;
     * the booked-for email is passed only when isReservedForMe is true, and null otherwise.
     */
    public void onAddServicesTap() {
        OnNonnullExecutor.run(
                location,
                it -> getView().openServiceAreaTypePicker(
                        new Site(it.getSiteId(), it.getSiteDescription()),
                        it.getStartDate(),
                        it.getGuestName(),
                        it.getGuestEmail(),
                        it.isReservedForMe() ? it.getForWhomBookedEmail() : null));
    }

    /**
     * Looks up the full Area by id before starting a new reservation for the same site, time slot
     * and start date. The location is copied into loc so the callback uses the reservation that
     * was current at the time of the tap.
     */
    public void onAddGuestOrColleagueTap() {
        if (location == null) {
            return;
        }
        final Location loc = location;

        getView().showProgress(true);

        reservationDataService.getAreaById(
                loc.getAreaId(),
                area -> {
                    if (isViewAttached()) {
                        getView().showProgress(false);

                        getView().startReservationForGuestOrColleague(
                                area,
                                new Site(loc.getSiteId(), loc.getSiteDescription()),
                                new AreaTimeSlot(
                                        loc.getSlotId(),
                                        loc.getSlotName(),
                                        0,
                                        loc.getStartTimeSlot(),
                                        loc.getEndTimeSlot(),
                                        loc.getSlotDescription()),
                                loc.getStartDate());
                    }
                },
                this::handleExceptionHidingProgress);
    }

    /**
     * Used by the calls that showed progress before they started; like handleException, it does
     * nothing when the view is detached.
     */
    private void handleExceptionHidingProgress(@Nonnull final Throwable throwable) {
        if (isViewAttached()) {
            getView().showProgress(false);

            handleException(throwable);
        }
    }

    /**
     * Hides progress and chooses the message: a CustomMessageException's own message, the
     * connection error string for an IOException, or the generic error string for anything else.
     */
    private void handleException(@Nonnull final Throwable throwable) {
        if (isViewAttached()) {
            getView().showProgress(false);

            if (throwable instanceof CustomMessageException) {
                getView().showMessage(throwable.getMessage());
            } else if (throwable instanceof IOException) {
                getView().showMessage(ResourcesUtil.getString(R.string.connection_error));
            } else {
                getView().showMessage(ResourcesUtil.getString(R.string.something_went_wrong));
            }
        }
    }

    /**
     * Invoked by the modify-or-remove action button; the view presents the choice.
     */
    public void onModifyOrDeleteTap() {
        getView().askModifyOrDelete();
    }

    public void onConfirmOrRejectTap() {
        getView().askConfirmOrReject();
    }

    /**
     * Shows progress, then confirms by reservation id; success leaves the screen, and failure
     * hides progress and shows a message.
     */
    public void onConfirmTap() {
        getView().showProgress(true);

        OnNonnullExecutor.run(
                location,
                it -> reservationDataService.confirmReservation(
                        it.getId(),
                        () -> {
                            if (isViewAttached()) {
                                getView().showProgress(false);

                                getView().exitAfterChangingReservation();
                            }
                        },
                        this::handleExceptionHidingProgress));
    }

    /**
     * Same flow as onConfirmTap, except that it rejects the reservation.
     */
    public void onRejectTap() {
        getView().showProgress(true);

        OnNonnullExecutor.run(
                location,
                it -> reservationDataService.rejectReservation(
                        it.getId(),
                        () -> {
                            if (isViewAttached()) {
                                getView().showProgress(false);

                                getView().exitAfterChangingReservation();
                            }
                        },
                        this::handleExceptionHidingProgress));
    }

    /**
     * Stores this reservation's id in the singleton emitter before openWallet, so whatever reads
     * the emitter afterwards sees this reservation.
     */
    public void onQrCodeTap() {
        OnNonnullExecutor.run(
                location,
                it -> {
                    pickedWalletCardResultEmitter.id = it.getId();
                    getView().openWallet();
                });
    }

    /**
     * Screen contract: the show methods fill in the details, the ask methods open choice dialogs,
     * and the open, start and exit methods navigate.
     */
    public interface View extends ViewInterface {
        void showTitle(@Nonnull final CharSequence title);

        void showDate(@Nonnull final String date);

        void showArea(@Nonnull final String area);

        void showTimeSlot(@Nonnull final String timeSlot);

        void showService(@Nullable final String service);

        void showMessage(@Nonnull final String message);

        void showProgress(boolean isVisible);

        void askConfirmOrReject();

        void askDeleteConfirmation();

        void askModifyOrDelete();

        void openServiceAreaTypePicker(@Nonnull final Site site,
                                       @Nonnull final Date startDate,
                                       @Nullable final String guestName,
                                       @Nullable final String guestEmail,
                                       @Nullable final String forWhomBookedEmail);

        void startReservationForGuestOrColleague(@Nonnull final Area area,
                                                 @Nonnull final Site site,
                                                 @Nonnull final AreaTimeSlot timeSlot,
                                                 @Nonnull final Date startDate);

        void showReservationOnMap(@Nonnull final Location location);

        void openReservationModification(@Nonnull final Location location);

        void exitAfterChangingReservation();

        void showQrCodeButton(final boolean isVisible);

        void openWallet();

        void setActionButtons(@Nonnull final List<ActionButton> buttons);
    }

    /**
     * A labelled action for the details screen; its Runnable calls back into one of the
     * presenter's tap handlers, as set up by ReservationDetailsPresenterActionButtonsProvider.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class ActionButton {
        @Nonnull
        private final String title;

        @Nonnull
        private final Runnable action;

        public ActionButton(
                @Nonnull final String title,
                @Nonnull final Runnable action) {

            // A null argument throws a NullPointerException naming the field before anything is
            // assigned.
            Objects.requireNonNull(title, "title is marked @NonNull but is null");
            Objects.requireNonNull(action, "action is marked @NonNull but is null");
            this.title = title;
            this.action = action;
        }

        @Nonnull
        public String getTitle() {
            return title;
        }

        @Nonnull
        public Runnable getAction() {
            return action;
        }
    }
}
