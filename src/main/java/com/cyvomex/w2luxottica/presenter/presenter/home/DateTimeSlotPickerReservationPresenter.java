/*
 * Drives a reservation screen where the user picks a date and a time slot, either for one area or
 * for an area type on a floor, and then goes on to seat picking or reservation confirmation.
 * Before onStart, one of the two init overloads sets the target; with neither set, onStart loads
 * nothing. Loading fetches the slots and then a flag that chooses the list mode: full slots, or
 * distinct start times followed by a second pick among the slots that share the chosen start. The
 * fields keep the loaded slots, the calendar item and the current list items, so later taps
 * rebuild the list from them and confirm acts on the current selection. Data service callbacks
 * check isViewAttached before they touch the view.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.model.exception.NoServicesException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaDateSpanTimeSlots;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.presenter.viewobject.DateTimeSlotItem;
import com.cyvomex.w2luxottica.presenter.viewobject.Floor;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.Comparator;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class DateTimeSlotPickerReservationPresenter extends BasePresenter<DateTimeSlotPickerReservationPresenter.View> {

    /**
     * Screen callbacks; the two openSeatPicker overloads serve the area flow and the area-type
     * flow respectively.
     */
    public interface View extends ViewInterface {

        void showTitle(@Nonnull String title);

        void showProgress(boolean show);

        void showMessage(@Nonnull String message);

        void showTimeSlotPicker(@Nonnull List<AreaTimeSlot> timeSlots);

        void showListItems(@Nonnull List<DateTimeSlotItem> items);

        void setConfirmButtonTitle(@Nonnull String title);

        void setConfirmButtonEnabled(boolean enabled);

        void askUserEitherManualOrAutomaticSeatPicking();

        void openSeatPicker(@Nonnull Area area,
                            @Nonnull Site site, @Nonnull AreaTimeSlot timeSlot, @Nonnull Date date,
                            @Nonnull List<Location> locations);


        void openSeatPicker(@Nonnull AreaType areaType,
                            @Nonnull Floor floor,
                                   @Nonnull Site site,
                                   @Nonnull AreaTimeSlot timeSlot,
                                   @Nonnull Date date,
                                   @Nonnull List<Location> locations);

        void openReservationConfirmation(@Nonnull Area area,
                                         @Nonnull Site site,
                                         @Nonnull AreaTimeSlot timeSlot,
                                         @Nonnull Date date,
                                         @Nullable ServicesList services);

        void showDialog(@Nonnull String title, @Nonnull String message);

        void openAvailableAreaPicker(@Nonnull AreasWithFreeSeats areasWithFreeSeats);
    }

    @Nonnull
    private final Calendar calendar = Calendar.getInstance();
    @Nonnull
    private final ReservationDataService reservationDataService;
    @Nonnull
    private List<AreaTimeSlot> slots = Collections.emptyList();

    /**
     * Set only by the area init; when present it selects the area flow in onStart, onConfirmTap
     * and onTimeSlotForStartTimePicked.
     */
    @Nullable
    private Area area;
    @Nullable
    private Site site;
    /**
     * Optional preselection: the calendar opens on this date, or on the minimum date when it is
     * null.
     */
    @Nullable
    private Date dateToPick;
    /**
     * The slot whose id equals this is marked selected and restored into the picked fields after
     * loading.
     */
    @Nullable
    private String slotIdToPick;

    /**
     * Last list state shown. After a load exactly one of slotItems and slotStartItems is non-null,
     * and that tells confirm which mode is active.
     */
    @Nullable
    private DateTimeSlotItem.Calendar calendarItem;
    @Nullable
    private List<DateTimeSlotItem.TimeSlot> slotItems;
    @Nullable
    private List<DateTimeSlotItem.TimeSlotStart> slotStartItems;

    /**
     * Holds the full-slot selection; in start-time mode onTimeSlotForStartTimePicked fills it once
     * the user picks among slots sharing a start time.
     */
    @Nullable
    private AreaTimeSlot pickedTimeSlot;
    @Nullable
    private String pickedStartTime;

    /**
     * Set only by the area-type init; onStart loads by area type only when both this and floor are
     * non-null.
     */
    @Nullable
    private AreaType areaType;
    @Nullable
    private Floor floor;

    @Inject
    public DateTimeSlotPickerReservationPresenter(
            @Nonnull ReservationDataService reservationDataService
    ) {
        this.reservationDataService = reservationDataService;
    }

    /**
     * Area flow. The two overloads leave each other's fields untouched, and onStart loads for
     * every target that is set.
     */
    public void init(@Nonnull Area area, @Nonnull Site site, @Nullable Date dateToPick, @Nullable String slotIdToPick) {
        this.area = area;
        this.site = site;
        this.dateToPick = dateToPick;
        this.slotIdToPick = slotIdToPick;
    }

    public void init(@Nonnull AreaType areaType,
                     @Nonnull Floor floor,
                     @Nonnull Site site) {
        this.areaType = areaType;
        this.floor = floor;
        this.site = site;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (area != null) {
            fillForArea(area);
        }
        if (areaType != null && floor != null) {
            fillForAreaType(areaType, floor);
        }
    }

    /**
     * Starts two independent requests: the slots with the mode flag nested after them, and the
     * confirm button title. Progress is hidden only on the nested success path or through
     * handleThrowable.
     */
    private void fillForArea(@Nonnull Area area) {
        getView().showTitle(String.format("%s %s", area.getFloorDescription(), area.getDescription()));

        getView().showProgress(true);
        // The mode flag is requested only after the slots arrive, so handleInitialLoadResult
        // receives both together.
        reservationDataService.getTimeSlotsForArea(area.getId(), slots -> {
            reservationDataService.shouldSelectSlotForAreaByTime(
                    area.getId(),
                    shouldSelectSlotByStartTime -> {
                        if (!isViewAttached()) return;

                        getView().showProgress(false);
                        handleInitialLoadResult(slots, shouldSelectSlotByStartTime);
                    },
                    this::handleThrowable);

        }, this::handleThrowable);

        // Errors here are ignored, and the confirm button keeps its current title.
        reservationDataService.getLocationSelectorTitleByArea(area.getId(), title -> {
            if (!isViewAttached())
                return;
            getView().setConfirmButtonTitle(title);
        }, e -> {

        });
    }

    /**
     * Same two-step load as fillForArea, keyed by the area type id and the floor id; the parameter
     * named area is the AreaType.
     */
    private void fillForAreaType(@Nonnull AreaType area,
                                 @Nonnull Floor floor) {
        getView().showTitle(String.format("%s %s", floor.getDescription(), area.getName()));

        getView().showProgress(true);
        reservationDataService.getTimeSlotsForAreaType(
                area.getId(),
                floor.getId(),
                slots -> {
                    reservationDataService.shouldSelectSlotForAreaTypeByTime(
                            area.getId(),
                            shouldSelectSlotByStartTime -> {
                                if (!isViewAttached()) return;

                                getView().showProgress(false);
                                handleInitialLoadResult(slots, shouldSelectSlotByStartTime);
                            },
                            this::handleThrowable);

                }, this::handleThrowable);
        reservationDataService.getLocationSelectorTitleByAreaType(area.getId(), floor.getId(), title -> {
            if (!isViewAttached())
                return;
            getView().setConfirmButtonTitle(title);
        }, e -> {

        });
    }

    /**
     * Stores the slots, restores the preselected slot into pickedStartTime or pickedTimeSlot
     * depending on the mode, and builds the list. In start-time mode the items are made distinct
     * and sorted by start time. For example, with no preselection, slots starting at 14:00, 09:00
     * and 09:00 give the items 09:00 and 14:00, provided equals treats items with the same start
     * and the same flag as equal.
     */
    private void handleInitialLoadResult(@Nonnull AreaDateSpanTimeSlots areaDateSpanTimeSlots,
                                         boolean shouldSelectSlotByStartTime) {
        slots = areaDateSpanTimeSlots.getSlots();
        // When several slots share the id, the last match wins; with no match the picked fields
        // stay as they were.
        for (AreaTimeSlot slot : slots) {
            if (slot.getId().equals(slotIdToPick)) {
                if (shouldSelectSlotByStartTime) {
                    pickedStartTime = slot.getStartTime();
                } else {
                    pickedTimeSlot = slot;
                }
            }
        }

        // Only the list for the current mode is passed; the other argument is null.
        refreshListItems(
                new DateTimeSlotItem.Calendar(
                        areaDateSpanTimeSlots.getMinDate(),
                        areaDateSpanTimeSlots.getMaxDate(),
                        ObjectUtils.selfOrDefault(dateToPick, areaDateSpanTimeSlots.getMinDate())
                ),
                shouldSelectSlotByStartTime ? null : CollectionsUtils.map(
                        areaDateSpanTimeSlots.getSlots(),
                        slot -> new DateTimeSlotItem.TimeSlot(slot, slot.getId().equals(slotIdToPick))
                ),
                shouldSelectSlotByStartTime ? areaDateSpanTimeSlots.getSlots().stream()
                        .map(slot -> new DateTimeSlotItem.TimeSlotStart(slot.getStartTime(),
                                slot.getId().equals(slotIdToPick)))
                        .distinct() // must implement `equals` in order to work
                        .sorted(Comparator.comparing((DateTimeSlotItem.TimeSlotStart dateTimeSlotStart) -> dateTimeSlotStart.getStartTime()))
                        .collect(Collectors.toList())
                        : null
        );
    }

    /**
     * Saves the three parts before the attach check, so the state stays current even without a
     * view. The list holds the calendar first, then whichever slot items exist. Confirm is enabled
     * only when some item in either list is selected.
     */
    private void refreshListItems(@Nonnull DateTimeSlotItem.Calendar calendarItem,
                                  @Nullable List<DateTimeSlotItem.TimeSlot> slotItems,
                                  @Nullable List<DateTimeSlotItem.TimeSlotStart> slotStartItems) {
        this.calendarItem = calendarItem;
        this.slotItems = slotItems;
        this.slotStartItems = slotStartItems;

        List<DateTimeSlotItem> items = new ArrayList<>();

        items.add(calendarItem);

        if (slotItems != null)
            items.addAll(slotItems);

        if (slotStartItems != null)
            items.addAll(slotStartItems);

        // Returning here still leaves the fields updated above in place.
        if (!isViewAttached())
            return;

        getView().showListItems(items);

        getView().setConfirmButtonEnabled(
                CollectionsUtils.contains(
                        CollectionsUtils.emptyIfNull(slotItems),
                        DateTimeSlotItem.TimeSlot::isSelected
                ) ||
                        CollectionsUtils.contains(
                                CollectionsUtils.emptyIfNull(slotStartItems),
                                DateTimeSlotItem.TimeSlotStart::isSelected
                        )
        );
    }

    /**
     * Does nothing until a load has produced calendarItem. month goes straight to Calendar.set, so
     * it is zero-based (0 is January). Only the picked date changes; the slot lists are passed
     * back unchanged.
     */
    public void onDatePicked(int year, int month, int day) {
        OnNonnullExecutor.run(calendarItem, item -> {
            calendar.set(year, month, day);
            refreshListItems(new DateTimeSlotItem.Calendar(item.getMinDate(), item.getMaxDate(), calendar.getTime()), slotItems, slotStartItems);
        });
    }

    /**
     * pickedTimeSlot is set even when calendarItem is null; in that case the list is not
     * refreshed.
     */
    public void onSlotPicked(@Nonnull DateTimeSlotItem.TimeSlot timeSlot) {
        pickedTimeSlot = timeSlot.getSlot();

        OnNonnullExecutor.run(calendarItem,
                calendar -> {
                    // Rebuilds from slots and selects only the slot whose id matches the tapped
                    // one; the start-time items are dropped.
                    refreshListItems(
                            calendar,
                            CollectionsUtils.map(
                                    slots,
                                    slot -> new DateTimeSlotItem.TimeSlot(slot, slot.getId().equals(timeSlot.getSlot().getId()))
                            ),
                            null
                    );
                }
        );
    }

    /**
     * Needs both calendarItem and slotStartItems. It rebuilds the start-time list and selects each
     * item whose start time equals the tapped one.
     */
    public void onTimeSlotStartPicked(@Nonnull DateTimeSlotItem.TimeSlotStart timeSlotStart) {
        pickedStartTime = timeSlotStart.getStartTime();
        OnNonnullExecutor.run(calendarItem,
                calendar -> OnNonnullExecutor.run(slotStartItems,
                        slotStartItems -> {
                            refreshListItems(
                                    calendar,
                                    null,
                                    CollectionsUtils.map(
                                            slotStartItems,
                                            dateTimeSlotStart -> new DateTimeSlotItem.TimeSlotStart(
                                                    dateTimeSlotStart.getStartTime(),
                                                    dateTimeSlotStart.getStartTime().equals(timeSlotStart.getStartTime())
                                            )
                                    )
                            );
                        })
        );
    }

    /**
     * A set area selects the area flow; otherwise the area-type flow runs, and it does nothing
     * unless its own fields are set.
     */
    public void onConfirmTap() {
        if (area != null) {
            handleConfirmForArea(area);
        } else {
            handleConfirmForAreaType();
        }
    }

    /**
     * In full-slot mode, an area with a map asks for manual or automatic picking, and any other
     * area confirms the picked slot directly. In start-time mode it shows the slots that share the
     * picked start, and the choice returns through onTimeSlotForStartTimePicked.
     */
    private void handleConfirmForArea(@Nonnull Area area) {
        if (slotItems != null) {
            if (area.isMapAllowed()) {
                getView().askUserEitherManualOrAutomaticSeatPicking();
            } else if (pickedTimeSlot != null) {
                openReservationConfirmation(pickedTimeSlot);
            }
        } else if (slotStartItems != null && pickedStartTime != null) {
            getView().showTimeSlotPicker(
                    slots.stream()
                            .filter(slot -> slot.getStartTime().equals(pickedStartTime))
                            .collect(Collectors.toList())
            );
        }
    }

    /**
     * Full-slot mode goes straight to the seat map; start-time mode first narrows the choice to
     * the slots with the picked start time.
     */
    private void handleConfirmForAreaType() {
        if (slotItems != null) {
            getSeatsAndOpenMapForAreaType();
        } else if (slotStartItems != null && pickedStartTime != null) {
            getView().showTimeSlotPicker(
                    slots.stream()
                            .filter(slot -> slot.getStartTime().equals(pickedStartTime))
                            .collect(Collectors.toList())
            );
        }
    }

    /**
     * Uses the first selected item of slotItems rather than pickedTimeSlot, so it acts only when
     * slotItems holds a selected item.
     */
    public void onAutomaticSeatSelectionTap() {
        DateTimeSlotItem.TimeSlot selectedTimeSlot = CollectionsUtils.first(CollectionsUtils.emptyIfNull(slotItems), DateTimeSlotItem.TimeSlot::isSelected);
        if (selectedTimeSlot != null) {
            openReservationConfirmation(selectedTimeSlot.getSlot());
        }
    }

    /**
     * Answer from the time slot picker: it stores the slot, then branches the same way as a
     * full-slot confirm.
     */
    public void onTimeSlotForStartTimePicked(@Nonnull AreaTimeSlot areaTimeSlot) {
        this.pickedTimeSlot = areaTimeSlot;
        if (area != null) {
            if (area.isMapAllowed())
                getView().askUserEitherManualOrAutomaticSeatPicking();
            else
                openReservationConfirmation(areaTimeSlot);
        } else {
            getSeatsAndOpenMapForAreaType();
        }
    }

    /**
     * Needs area, site and a picked date, and fetches the services for that area and date.
     * NoServicesException still opens confirmation with null services, CustomMessageException
     * shows its message, and any other error only hides progress.
     */
    private void openReservationConfirmation(@Nonnull AreaTimeSlot areaTimeSlot) {
        Date date = ObjectUtils.map(calendarItem, DateTimeSlotItem.Calendar::getPickedDate);
        final Area area = this.area;
        final Site site = this.site;

        if (site != null && date != null && area != null) {
            getView().showProgress(true);
            reservationDataService.getServices(
                    area.getId(), date,
                    services -> {
                        if (isViewAttached()) {
                            getView().showProgress(false);
                            getView().openReservationConfirmation(area, site, areaTimeSlot, date, services);
                        }
                    }, throwable -> {
                        if (isViewAttached()) {
                            getView().showProgress(false);
                            if (throwable instanceof NoServicesException) {
                                getView().openReservationConfirmation(area, site, areaTimeSlot, date, null);
                            } else if (throwable instanceof CustomMessageException) {
                                getView().showMessage(throwable.getMessage());
                            }
                        }
                    });
        }
    }

    public void onManualSeatSelectionTap() {
        Area area = this.area;
        if (area != null)
            getSeatsAndOpenMapForArea(area);
    }


    /**
     * Loads the seat configuration for the picked slot and date, and returns without doing
     * anything when site, slot or date is missing.
     */
    private void getSeatsAndOpenMapForArea(@Nonnull Area area) {
        final Site site = this.site;
        final AreaTimeSlot pickedTimeSlot = this.pickedTimeSlot;
        final Date pickedDate = ObjectUtils.map(this.calendarItem, DateTimeSlotItem.Calendar::getPickedDate);

        if (site != null && pickedTimeSlot != null && pickedDate != null) {
            getView().showProgress(true);
            reservationDataService.getSeatsConfig(
                    area.getId(),
                    pickedTimeSlot.getId(),
                    pickedDate,
                    status -> {
                        if (!isViewAttached())
                            return;

                        // Free seats are locations that are neither reserved nor suspended; for
                        // example, 5 locations with 2 reserved and 1 suspended give 2.
                        int freeSeats = CollectionsUtils.count(status.getLocations(),
                                location -> !location.isReserved() && !location.isSuspended());

                        // With no free seats it asks for other areas of the same type that have
                        // free seats, and progress stays visible until that reply arrives.
                        if (freeSeats == 0) {
                            reservationDataService.getAreasWithFreeSeats(
                                    area.getTypeId(),
                                    pickedTimeSlot.getId(),
                                    pickedDate,
                                    site.getId(),
                                    areasWithFreeSeats -> {
                                        if (!isViewAttached())
                                            return;
                                        getView().showProgress(false);
                                        getView().openAvailableAreaPicker(areasWithFreeSeats);
                                    }, this::handleThrowable);
                        } else {
                            getView().showProgress(false);
                            // 0 shows an error dialog, 1 opens the seat picker, and 2 shows a
                            // warning and then opens the picker. Any other code only hides
                            // progress.
                            switch (status.getStatus().getCode()) {
                                case 0:
                                    getView().showDialog(
                                            ResourcesUtil.getString(R.string.error),
                                            status.getStatus().getMessage()
                                    );
                                    break;
                                case 1:
                                    getView().openSeatPicker(
                                            area,
                                            site,
                                            pickedTimeSlot,
                                            pickedDate,
                                            status.getLocations()
                                    );
                                    break;
                                case 2:
                                    getView().showDialog(
                                            ResourcesUtil.getString(R.string.warning),
                                            status.getStatus().getMessage()
                                    );
                                    getView().openSeatPicker(
                                            area,
                                            site,
                                            pickedTimeSlot,
                                            pickedDate,
                                            status.getLocations()
                                    );
                                    break;
                            }
                        }
                    },
                    this::handleThrowable);
        }
    }

    /**
     * Area-type counterpart of getSeatsAndOpenMapForArea without the free-seat check. All five
     * inputs must be set, or nothing happens.
     */
    private void getSeatsAndOpenMapForAreaType() {
        final AreaType area = this.areaType;
        final Floor floor = this.floor;
        final Site site = this.site;
        final AreaTimeSlot pickedTimeSlot = this.pickedTimeSlot;
        final Date pickedDate = ObjectUtils.map(this.calendarItem, DateTimeSlotItem.Calendar::getPickedDate);

        if (area != null && floor != null && site != null && pickedTimeSlot != null && pickedDate != null) {
            getView().showProgress(true);
            reservationDataService.getSeatsConfigForAreaType(
                    area.getId(),
                    floor.getId(),
                    pickedTimeSlot.getId(),
                    pickedDate,
                    status -> {
                        if (!isViewAttached())
                            return;
                        getView().showProgress(false);
                        // The status codes are handled the same way as in the area flow.
                        switch (status.getStatus().getCode()) {
                            case 0:
                                getView().showDialog(
                                        ResourcesUtil.getString(R.string.error),
                                        status.getStatus().getMessage()
                                );
                                break;
                            case 1:
                                getView().openSeatPicker(
                                        area,
                                        floor,
                                        site,
                                        pickedTimeSlot,
                                        pickedDate,
                                        status.getLocations()
                                );
                                break;
                            case 2:
                                getView().showDialog(
                                        ResourcesUtil.getString(R.string.warning),
                                        status.getStatus().getMessage()
                                );
                                getView().openSeatPicker(
                                        area,
                                        floor,
                                        site,
                                        pickedTimeSlot,
                                        pickedDate,
                                        status.getLocations()
                                );
                                break;
                        }
                    },
                    this::handleThrowable);
        }
    }

    /**
     * Shared error path: it hides progress and shows a message only for CustomMessageException.
     * Other errors just hide progress.
     */
    private void handleThrowable(@Nonnull Throwable throwable) {
        if (isViewAttached()) {
            getView().showProgress(false);
            if (throwable instanceof CustomMessageException) {
                getView().showMessage(throwable.getMessage());
            }
        }
    }

    /**
     * Answer from the available area picker: reruns the seat check for the chosen area with the
     * same slot and date. The area field is not replaced.
     */
    public void onPickOtherArea(@Nonnull Area pickedArea) {
        final Site site = this.site;
        if (site != null) {
            getSeatsAndOpenMapForArea(pickedArea);
        }
    }
}
