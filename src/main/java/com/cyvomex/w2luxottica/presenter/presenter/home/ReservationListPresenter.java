/*
 * Drives the reservation list. onStart, a reservation change and a finished service addition all
 * call refreshList. refreshList first asks the data service whether the user may reserve for
 * colleagues and only then loads reservations. Loaded locations are cached in a field, so the
 * filter taps rerun filterReservationsAndShow on the cache without a new request. That method
 * filters by confirmation state and target, groups by formatted start day, orders the groups by
 * date, and flattens each group into a header followed by data rows. Confirm and reject act only
 * on TO_CONFIRM reservations and reload the list on success.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.view.viewinterface.base.StateViewInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReservationListPresenter extends BasePresenter<ReservationListPresenter.View> {

    @Nonnull
    private final ReservationDataService reservationDataService;
    @Nonnull
    private final ReservationQrcodePresenceChecker reservationQrcodePresenceChecker;
    /**
     * Last loaded reservations. The field stays null until the first successful load, and while it
     * is null filtering does nothing.
     */
    @Nullable
    private List<Location> locations;

    /**
     * Confirmation states to keep. An empty set means no state filtering. The set is filled with
     * CONFIRMED and UNNEEDED the first time the permission check says the user may reserve for
     * colleagues.
     */
    @Nonnull
    private final Set<Location.ConfirmationState> pickedReservationConfirmationStates = new HashSet<>();
    /**
     * Null means no target filtering, which has the same effect as ALL. The field stays null for
     * users who may not reserve for colleagues.
     */
    @Nullable
    private ReservationTargetFilter pickedReservationTargetFilter;
    /**
     * Latest permission answer, copied into every Data row when rows are built. It keeps its old
     * value, false at first, when the check fails.
     */
    private boolean mayReserveForColleagues;

    @Inject
    public ReservationListPresenter(@Nonnull ReservationDataService reservationDataService, @Nonnull ReservationQrcodePresenceChecker reservationQrcodePresenceChecker) {
        this.reservationDataService = reservationDataService;
        this.reservationQrcodePresenceChecker = reservationQrcodePresenceChecker;
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshList();
    }

    public void onReservationTap(@Nonnull Location location) {
        getView().openReservationDetails(location);
    }

    public void onReservationChanged() {
        refreshList();
    }

    public void onServiceAddingCompleted() {
        refreshList();
    }

    private void refreshList() {
        getView().onLoadState();

        // Kept in a Runnable so reservations load only after the permission callback has run, on
        // success or failure. That way the filters and the flag used to build rows are already
        // set.
        Runnable loadReservations = () -> reservationDataService.getReservations(locations -> {
            // The result is cached even while detached, so the next filter call or start can still
            // use it.
            this.locations = locations;
            if (isViewAttached()) {
                filterReservationsAndShow();
            }
        }, because -> {
            if (isViewAttached()) {
                getView().onShowState();
                // Only CustomMessageException messages reach the user. Other errors just leave the
                // loading state.
                if (because instanceof CustomMessageException) {
                    getView().showMessage(because.getMessage());
                }
            }
        });

        reservationDataService.mayReserveForColleagues(mayReserve -> {
            // If the view has detached by the time the permission answer arrives, reservations are
            // not loaded at all for this refresh.
            if (isViewAttached()) {
                mayReserveForColleagues = mayReserve;
                getView().setFilterVisibility(mayReserve);

                // Defaults are set only while nothing is picked, so a tab the user chose survives
                // later refreshes. Users without the permission keep an empty set and see every
                // state.
                if (pickedReservationConfirmationStates.isEmpty() && mayReserve) {
                    pickedReservationConfirmationStates.add(Location.ConfirmationState.CONFIRMED);
                    pickedReservationConfirmationStates.add(Location.ConfirmationState.UNNEEDED);
                }

                // Only filled while still null: ALL for permitted users, otherwise it stays null.
                // A target the user picked is kept.
                if (pickedReservationTargetFilter == null) {
                    pickedReservationTargetFilter = mayReserve ? ReservationTargetFilter.ALL : null;
                }

                loadReservations.run();
            }
        }, because -> {
            if (isViewAttached()) {
                // On failure the filter is hidden, the flag and filters stay as they were, and the
                // list is still loaded.
                getView().setFilterVisibility(false);
                if (because instanceof CustomMessageException) {
                    getView().showMessage(because.getMessage());
                }
                loadReservations.run();
            }
        });
    }

    private void filterReservationsAndShow() {
        // Guards filter taps made before the first load has finished.
        if (locations == null) {
            return;
        }

        // Filter, then group by day text, then sort the groups, then flatten. For example, two
        // reservations on one day and one on the next become Header, Data, Data, Header, Data.
        List<ListItem> listItems = CollectionsUtils.flatMap(CollectionsUtils.sorted(new ArrayList<>(CollectionsUtils.grouped(CollectionsUtils.filter(locations, location -> {
            // A location passes if no state is picked or its state is in the picked set; the
            // target check below is added on top of this.
            boolean byState = pickedReservationConfirmationStates.isEmpty() || pickedReservationConfirmationStates.contains(location.getConfirmationState());

            if (pickedReservationTargetFilter == null) {
                return byState;
            }
            // FOR_ME keeps reservations made for the user and FOR_COLLEAGUES keeps the rest. ALL,
            // the default case and a null target apply only the state check.
            switch (pickedReservationTargetFilter) {
                case ALL:
                    return byState;
                case FOR_ME:
                    return location.isReservedForMe() && byState;
                case FOR_COLLEAGUES:
                    return !location.isReservedForMe() && byState;
                default:
                    return byState;
            }

        }), location -> DateUtil.getStringFrom(location.getStartDate(), "EEE, dd MMMM yyyy")).entrySet()), (lhs, rhs) -> lhs.getValue().get(0).getStartDate().compareTo(rhs.getValue().get(0).getStartDate())), entry -> {
            // Capacity is the group size plus one for the header.
            List<ListItem> items = new ArrayList<>(entry.getValue().size() + 1);
            items.add(new ListItem.Header(entry.getKey()));
            // isAllowedToConfirmOrReject is true only for TO_CONFIRM reservations made for the
            // user. QR presence comes from the injected checker. The flags are fixed when the row
            // is built, so they change only after the list is filtered again.
            items.addAll(CollectionsUtils.map(entry.getValue(), location -> new ListItem.Data(location,
                    mayReserveForColleagues,
                    location.getConfirmationState() == Location.ConfirmationState.TO_CONFIRM && location.isReservedForMe(),
                    reservationQrcodePresenceChecker.hasQrCode(location))));
            return items;
        });

        // Shows the empty state whenever the filters remove everything, even if the cache holds
        // reservations.
        if (listItems.isEmpty()) {
            getView().onEmptyState();
        } else {
            getView().setListItems(listItems);
            getView().onShowState();
        }
    }

    /**
     * The confirmed tab also keeps UNNEEDED, the same set refreshList uses as its default.
     */
    public void onShowConfirmedReservations() {
        pickedReservationConfirmationStates.clear();
        pickedReservationConfirmationStates.add(Location.ConfirmationState.CONFIRMED);
        pickedReservationConfirmationStates.add(Location.ConfirmationState.UNNEEDED);
        filterReservationsAndShow();
    }

    public void onShowPendingReservations() {
        pickedReservationConfirmationStates.clear();
        pickedReservationConfirmationStates.add(Location.ConfirmationState.TO_CONFIRM);
        filterReservationsAndShow();
    }

    public void onShowRejectedReservations() {
        pickedReservationConfirmationStates.clear();
        pickedReservationConfirmationStates.add(Location.ConfirmationState.REJECTED);
        filterReservationsAndShow();
    }

    /**
     * Changing the target keeps the picked states; the two filters apply together.
     */
    public void onShowReservationsForMeAndColleagues() {
        pickedReservationTargetFilter = ReservationTargetFilter.ALL;
        filterReservationsAndShow();
    }

    public void onShowReservationsForMe() {
        pickedReservationTargetFilter = ReservationTargetFilter.FOR_ME;
        filterReservationsAndShow();
    }

    public void onShowReservationsForColleagues() {
        pickedReservationTargetFilter = ReservationTargetFilter.FOR_COLLEAGUES;
        filterReservationsAndShow();
    }

    /**
     * Taps on reservations that are not TO_CONFIRM are ignored: no loading state and no request.
     */
    public void onConfirmReservation(@Nonnull Location location) {
        if (location.getConfirmationState() == Location.ConfirmationState.TO_CONFIRM) {
            getView().onLoadState();

            // On success refreshList runs again, which also re-checks the permission before
            // reloading.
            reservationDataService.confirmReservation(location.getId(),
                    this::refreshList,
                    because -> {
                        if (isViewAttached()) {
                            getView().onShowState();
                            if (because instanceof CustomMessageException) {
                                getView().showMessage(because.getMessage());
                            }
                        }
                    });
        }
    }

    public void onRejectReservation(@Nonnull Location location) {
        if (location.getConfirmationState() == Location.ConfirmationState.TO_CONFIRM) {
            getView().onLoadState();

            reservationDataService.rejectReservation(location.getId(),
                    this::refreshList,
                    because -> {
                        if (isViewAttached()) {
                            getView().onShowState();
                            if (because instanceof CustomMessageException) {
                                getView().showMessage(because.getMessage());
                            }
                        }
                    });
        }
    }

    public interface View extends StateViewInterface {
        void setListItems(@Nonnull List<ListItem> listItems);
        void setFilterVisibility(boolean isVisible);
        void showMessage(@Nonnull String message);
        void openReservationDetails(@Nonnull Location location);
    }

    private enum ReservationTargetFilter {
        ALL, FOR_ME, FOR_COLLEAGUES
    }

    /**
     * Rows of the flattened list. A Header carries the day text from the grouping key, and a Data
     * carries one reservation plus flags computed when the row was built.
     */
    public interface ListItem {
        final class Header implements ListItem {
            @Nonnull
            private final String text;

            public Header(@Nonnull String text) {
                Objects.requireNonNull(text, "text is marked @NonNull but is null");
                this.text = text;
            }

            @Nonnull
            public String getText() {
                return text;
            }
        }
        final class Data implements ListItem {
            @Nonnull
            private final Location location;
            private final boolean isWhoForWhomBookedVisible;
            private final boolean isAllowedToConfirmOrReject;
            private final boolean qrCodePresent;

            public Data(@Nonnull Location location,
                        boolean isWhoForWhomBookedVisible,
                        boolean isAllowedToConfirmOrReject,
                        boolean qrCodePresent) {
                Objects.requireNonNull(location, "location is marked @NonNull but is null");
                this.location = location;
                this.isWhoForWhomBookedVisible = isWhoForWhomBookedVisible;
                this.isAllowedToConfirmOrReject = isAllowedToConfirmOrReject;
                this.qrCodePresent = qrCodePresent;
            }

            @Nonnull
            public Location getLocation() {
                return location;
            }

            public boolean isWhoForWhomBookedVisible() {
                return isWhoForWhomBookedVisible;
            }

            public boolean isAllowedToConfirmOrReject() {
                return isAllowedToConfirmOrReject;
            }

            public boolean isQrCodePresent() {
                return qrCodePresent;
            }
        }
    }
}
