package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.model.exception.NoServicesException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaWithFreeSeatsCount;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Presents a list of time slots associated with areas available in the selected {@code Site} for the selected
 * {@code AreaType}.
 */
public final class TimeSlotWithAreaPickerPresenter extends BasePresenter<TimeSlotWithAreaPickerPresenter.View> {

    /**
     * Type of area
     */
    @Nullable
    private AreaType areaType;
    /**
     * Selected site
     */
    @Nullable
    private Site site;
    /**
     * Date to obtain free slots for
     */
    @Nullable
    private Date date;
    /**
     * Full name of the guest
     */
    @Nullable
    private String guestName;
    /**
     * Email address of the guest
     */
    @Nullable
    private String guestEmail;
    /**
     * Email address of a Cyvomex employee associated with the guest
     */
    @Nullable
    private String colleagueEmail;
    @Nonnull
    private final ReservationDataService reservationDataService;

    @Inject
    public TimeSlotWithAreaPickerPresenter(@Nonnull ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    /**
     * Initializes presenter with specified arguments
     * @param areaType Type of area
     * @param site Selected site
     * @param date Date to obtain free slots for
     * @param guestName Full name of the guest
     * @param guestEmail Email address of the guest
     * @param colleagueEmail Email address of a Cyvomex employee associated with the guest
     */
    public void init(@Nonnull AreaType areaType, @Nonnull Site site, @Nonnull Date date,
            @Nullable String guestName, @Nullable String guestEmail, @Nullable String colleagueEmail) {
        this.areaType = areaType;
        this.site = site;
        this.date = date;
        this.guestName = guestName;
        this.guestEmail = guestEmail;
        this.colleagueEmail = colleagueEmail;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fields are copied to locals so the null check and the uses below see the same values. If
        // init was never called, any of the three being null makes onStart return after
        // super.onStart() with no request and no progress shown.
        AreaType areaType = this.areaType;
        Site site = this.site;
        Date date = this.date;
        if (areaType == null || site == null || date == null)
            return;
        getView().showTitle(areaType.getName());
        getView().showProgress(true);
        reservationDataService.getSlotsWithAreas(
                areaType.getId(),
                date,
                site.getId(),
                freeSlotsWithAreas -> {
                    // The callback may arrive after the view detached; returning here avoids
                    // calling getView() on a detached view.
                    if (!isViewAttached())
                        return;
                    getView().showProgress(false);
                    getView().showListItems(
                        // For each free timeslot the list contains free area for it, which are displayed in one
                        // collection with timeslot header separating areas of different timeslots from each other
                        CollectionsUtils.flatMap(
                                freeSlotsWithAreas,
                                slotWithFreeAreas -> {
                                    // Capacity is the area count plus one for the header, e.g. 3
                                    // areas give 4 items. A slot with no areas still contributes
                                    // its header alone.
                                    List<ListItem> items =
                                            new ArrayList<>(slotWithFreeAreas.second.getAreas().size() + 1);
                                    // Adding timeslot header
                                    items.add(new ListItem.Header(slotWithFreeAreas.first.getDescription()));
                                    // Adding free areas for particular timeslot
                                    items.addAll(CollectionsUtils.map(
                                            slotWithFreeAreas.second.getAreas(),
                                            areaWithFreeSeats -> new ListItem.AreaWithTimeSlot(
                                                    areaWithFreeSeats,
                                                    slotWithFreeAreas.first)
                                    ));
                                    return items;
                                }
                        ));
                },
                error -> {
                    // Same detach guard as the success path. Errors other than
                    // CustomMessageException only hide the progress indicator and show nothing.
                    if (!isViewAttached())
                        return;
                    getView().showProgress(false);
                    // Only this exception type carries text meant for display, so other error
                    // messages are not shown.
                    if (error instanceof CustomMessageException)
                        getView().showMessage(error.getMessage());
                }
        );
    }

    /**
     * This method should be called once tap event occur for specified list item
     * @param item Tapped list item containing particular area and timeslot
     */
    public void onAreaTap(@Nonnull ListItem.AreaWithTimeSlot item) {
        // If date is null, because init was not called, the tap does nothing and no progress is
        // shown.
        OnNonnullExecutor.run(date, date -> {
            getView().showProgress(true);
            reservationDataService.getServices(
                    item.getAreaWithFreeSeats().getArea().getId(),
                    date,
                    services -> {
                        if (!isViewAttached())
                            return;
                        getView().showProgress(false);
                        // A mandatory list with exactly one service leaves no choice, so the
                        // picker is skipped and that service is passed straight to confirmation.
                        if (services.isMandatory() && services.getItems().size() == 1) {
                            getView().openReservationConfirmation(
                                    item.getAreaWithFreeSeats().getArea(),
                                    item.getTimeSlot(),
                                    date,
                                    services.getItems().get(0),
                                    guestName,
                                    guestEmail,
                                    colleagueEmail);
                        } else if (services.getItems().isEmpty()) {
                            // With no services the confirmation opens with a null service,
                            // matching the contract of openReservationConfirmation.
                            getView().openReservationConfirmation(
                                    item.getAreaWithFreeSeats().getArea(),
                                    item.getTimeSlot(),
                                    date,
                                    null,
                                    guestName,
                                    guestEmail,
                                    colleagueEmail);
                        } else {
                            // Every other case, including an optional single service or several
                            // services, lets the user pick.
                            getView().openServicePicker(
                                    item.getAreaWithFreeSeats().getArea(),
                                    item.getTimeSlot(),
                                    date,
                                    services,
                                    guestName,
                                    guestEmail,
                                    colleagueEmail);
                        }
                    },
                    error -> {
                        if (!isViewAttached())
                            return;
                        getView().showProgress(false);
                        // NoServicesException is handled like an empty list and opens confirmation
                        // with no service. Any other error just hides the progress indicator.
                        if (error instanceof CustomMessageException)
                            getView().showMessage(error.getMessage());
                        else if (error instanceof NoServicesException)
                            getView().openReservationConfirmation(item.getAreaWithFreeSeats().getArea(),
                                    item.getTimeSlot(), date, null, guestName, guestEmail, colleagueEmail);
                    });
        });
    }

    /**
     * Interface for a view of {@link TimeSlotWithAreaPickerPresenter}.
     */
    public interface View extends ViewInterface {
        /**
         * Sets title of a view
         * @param title Title of a view
         */
        void showTitle(@Nonnull String title);
        /**
         * Shows progress indicator while an async operation is running
         * @param show Indication whether progress should be shown
         */
        void showProgress(boolean show);
        /**
         * Shows message from a server
         * @param message The message
         */
        void showMessage(@Nonnull String message);
        /**
         * Shows list of time slots associated with areas available in the selected {@code Site} for the selected
         * area type
         * @param items List of time slots with areas to be presented
         */
        void showListItems(@Nonnull List<ListItem> items);
        /**
         * Opens screen for making a reservation for the selected area and timeslot
         * @param area Picked area to make a reservation in
         * @param timeSlot Picked time slot
         * @param date Date of the reservation
         * @param selectedService Selected service or {@code null} if no service is available
         *                        or optional
         * @param guestName Full name of the guest
         * @param guestEmail Email address of the guest
         * @param colleagueEmail Email address of a Cyvomex employee associated with the guest
         */
        void openReservationConfirmation(
                @Nonnull Area area,
                @Nonnull AreaTimeSlot timeSlot,
                @Nonnull Date date,
                @Nullable ServiceItem selectedService,
                @Nullable String guestName,
                @Nullable String guestEmail,
                @Nullable String colleagueEmail);
        /**
         * Opens screen for picking a service.
         * After picking a service it leads to a reservation confirmation screen with the ability to make a reservation
         * @param area Picked area to make a reservation in
         * @param timeSlot Picked time slot
         * @param date Date of the reservation
         * @param services List of services to pick one from
         * @param guestName Full name of the guest
         * @param guestEmail Email address of the guest
         * @param colleagueEmail Email address of a Cyvomex employee associated with the guest
         */
        void openServicePicker(
                @Nonnull Area area,
                @Nonnull AreaTimeSlot timeSlot,
                @Nonnull Date date,
                @Nonnull ServicesList services,
                @Nullable String guestName,
                @Nullable String guestEmail,
                @Nullable String colleagueEmail);
    }

    /**
     * Describes list item in a view
     */
    public interface ListItem {
        /**
         * List item separating areas from different timeslots with timeslot information
         */
        final class Header implements ListItem {

            @Nonnull
            private final String text;

            public Header(@Nonnull String text) {
                // Enforces the @Nonnull contract at construction, so getText never returns null.
                Objects.requireNonNull(text, "text is marked @NonNull but is null");
                this.text = text;
            }

            @Nonnull
            public String getText() {
                return text;
            }

        }

        /**
         * List item with free time slot and area to book it for
         */
        final class AreaWithTimeSlot implements ListItem {

            @Nonnull
            private final AreaWithFreeSeatsCount areaWithFreeSeats;
            @Nonnull
            private final AreaTimeSlot timeSlot;

            public AreaWithTimeSlot(@Nonnull AreaWithFreeSeatsCount areaWithFreeSeats,
                    @Nonnull AreaTimeSlot timeSlot) {
                // Both parts are checked eagerly so onAreaTap can use them without null checks.
                Objects.requireNonNull(areaWithFreeSeats, "areaWithFreeSeats is marked @NonNull but is null");
                Objects.requireNonNull(timeSlot, "timeSlot is marked @NonNull but is null");
                this.areaWithFreeSeats = areaWithFreeSeats;
                this.timeSlot = timeSlot;
            }

            @Nonnull
            public AreaWithFreeSeatsCount getAreaWithFreeSeats() {
                return areaWithFreeSeats;
            }

            @Nonnull
            public AreaTimeSlot getTimeSlot() {
                return timeSlot;
            }

        }

    }

}
