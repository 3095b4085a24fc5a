/*
 * Works out which action buttons the reservation details screen offers for one location and hands
 * them to a callback. get first asks whether the area type is an accessory service, and if so
 * returns only the modify-or-remove button. Otherwise it chains three lookups, each started from
 * the previous one's success callback, and builds the list from their answers. Because later
 * lookups start only from success callbacks, a failure passed to onException ends the chain.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import androidx.core.util.Consumer;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Package-private helper created by ReservationDetailsPresenter.init; it holds the presenter so
 * that each button's action can call one of its tap handlers.
 */
final class ReservationDetailsPresenterActionButtonsProvider {
    @Nonnull
    private final ReservationDetailsPresenter presenter;

    @Nonnull
    private final ReservationDataService reservationDataService;

    @Nonnull
    private final Location location;

    ReservationDetailsPresenterActionButtonsProvider(
            @Nonnull final ReservationDetailsPresenter presenter,
            @Nonnull final ReservationDataService reservationDataService,
            @Nonnull final Location location) {

        this.presenter = presenter;

        this.reservationDataService = reservationDataService;

        this.location = location;
    }

    //CHECKSTYLE:OFF

    @Nonnull
    void get(@Nonnull final Consumer<List<ReservationDetailsPresenter.ActionButton>> onSuccess,
             @Nonnull final Consumer<Throwable> onException) {

        // The result order is fixed: add services when the site has service area types, add guest
        // when the area allows guests, modify-or-remove always, and then show on map when the area
        // allows it.
        reservationDataService.isAccessoryService(
                location.getAreaTypeId(),
                isAccessory -> {
                    if (isAccessory) {
                        onSuccess.accept(Collections.singletonList(
                                new ReservationDetailsPresenter.ActionButton(
                                        ResourcesUtil.getString(R.string.reservation_modify_or_remove),
                                        () -> presenter.onModifyOrDeleteTap())));
                    } else {
                        // Map permission is checked by area id, service area types by site id, and
                        // guest permission by area id again; the list is built only after all
                        // three answers are in.
                        reservationDataService.isMapAllowed(
                                location.getAreaId(),
                                isMapAllowed -> reservationDataService.areThereServiceAreasTypes(
                                        location.getSiteId(),
                                        areThereServiceAreasTypes -> reservationDataService.isGuestEnabled(
                                                location.getAreaId(),
                                                isGuestEnabled -> {
                                                    // Example: with the map allowed, no service area
                                                    // types and guests enabled, the list is add guest,
                                                    // modify-or-remove, show on map.
                                                    final List<ReservationDetailsPresenter.ActionButton> buttons = new ArrayList<>();

                                                    if (areThereServiceAreasTypes) {
                                                        buttons.add(
                                                                new ReservationDetailsPresenter.ActionButton(
                                                                        ResourcesUtil.getString(R.string.add_services),
                                                                        () -> presenter.onAddServicesTap()));
                                                    }

                                                    if (isGuestEnabled) {
                                                        buttons.add(
                                                                new ReservationDetailsPresenter.ActionButton(
                                                                        ResourcesUtil.getString(R.string.add_guest),
                                                                        () -> presenter.onAddGuestOrColleagueTap()));
                                                    }

                                                    buttons.add(
                                                            new ReservationDetailsPresenter.ActionButton(
                                                                    ResourcesUtil.getString(R.string.reservation_modify_or_remove),
                                                                    () -> presenter.onModifyOrDeleteTap()));

                                                    if (isMapAllowed) {
                                                        buttons.add(new ReservationDetailsPresenter.ActionButton(
                                                                ResourcesUtil.getString(R.string.reservation_show_on_map),
                                                                () -> presenter.onShowOnMapTap()));
                                                    }

                                                    onSuccess.accept(buttons);
                                                },
                                                onException::accept),
                                        onException::accept),
                                onException::accept);
                    }
                },
                onException::accept);
    }
}
