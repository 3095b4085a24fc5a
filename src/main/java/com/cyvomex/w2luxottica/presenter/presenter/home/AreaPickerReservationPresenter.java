/*
 * Drives the area picker for a new reservation of one area type. After init, onStart loads the
 * areas of that type grouped by site and asks whether this type is reserved per floor or per
 * single area. It then turns each site into a header followed by either its distinct floors or its
 * sorted areas. Picking a floor or an area stores the choice and fetches its popup config; with
 * the popup disabled the date and time slot picker opens at once, otherwise it opens from
 * onConfirmAreaPopup. Both load failures share handleThrowable.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaPopupConfig;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.Floor;
import com.cyvomex.w2luxottica.presenter.viewobject.PreferableArea;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

public final class AreaPickerReservationPresenter extends BasePresenter<AreaPickerReservationPresenter.View> {

    public interface View extends ViewInterface {

        void showTitle(@Nonnull String title);

        void showProgress(boolean show);

        void showListItems(@Nonnull List<ListItem> items);

        /**
         * Used for floor rows, when the area type is reserved by floor.
         */
        void openDateTimeSlotPicker(@Nonnull AreaType areaType,
                                    @Nonnull Floor floor,
                                    @Nonnull Site site);

        /**
         * Used for single area rows.
         */
        void openDateTimeSlotPicker(@Nonnull Area area,
                                    @Nonnull Site site);

        void openAreaPopup(@Nonnull AreaPopupConfig popupConfig);

        void showMessage(@Nonnull String message);

    }

    /**
     * Rows of the picker list: a SiteItem header per site, then FloorItem or AreaItem rows for
     * that site.
     */
    public interface ListItem {
        @AllArgsConstructor
        final class AreaItem implements ListItem {
            @Getter @Nonnull private final PreferableArea area;
            @Getter @Nonnull private final Site site;
        }

        /**
         * Equality over floor, areaTypeName and site is what lets distinct() in onStart collapse
         * areas on the same floor into one row; it depends on the equals of Floor and Site.
         */
        @EqualsAndHashCode
        @AllArgsConstructor
        final class FloorItem implements ListItem {
            @Getter @Nonnull private final Floor floor;
            @Getter @Nonnull private final String areaTypeName;
            @Getter @Nonnull private final Site site;
        }

        @AllArgsConstructor
        final class SiteItem implements ListItem {
            @Getter @Nonnull private final Site site;
        }
    }

    /**
     * Loads the areas, the reservation mode and the popup configs.
     */
    @Nonnull private final ReservationDataService reservationDataService;

    @Nullable private AreaType areaType;

    /**
     * Selection kept between a pick and onConfirmAreaPopup; onPickArea sets the area and site, and
     * onPickFloor sets the floor and site.
     */
    @Nullable private Site pickedSite;
    @Nullable private Floor pickedFloor;
    @Nullable private Area pickedArea;

    /**
     * True while a popup config request is pending, so repeated taps on areas or floors are
     * ignored.
     */
    private boolean isLoadingPopupConfig = false;

    @Inject
    public AreaPickerReservationPresenter(@Nonnull final ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    public void init(@Nonnull final AreaType areaType) {
        this.areaType = areaType;
    }

    @Override
    public void onStart() {
        super.onStart();
        final AreaType areaType = this.areaType;

        // init was not called, so nothing is loaded.
        if (areaType == null) {
            return;
        }

        this.getView().showTitle(areaType.getName());
        this.getView().showProgress(true);

        // Two chained calls: the areas arrive first, then the reservation mode is fetched inside
        // their callback, so the list is built only when both have succeeded.
        this.reservationDataService.getAreasWithType(
                areaType.getId(),
                areas -> this.reservationDataService.shouldReserveByAreaType(
                            areaType.getId(),
                            shouldReserveByAreaType -> {
                                if (this.isViewAttached()) {
                                    this.getView().showProgress(false);
                                    this.getView().showListItems(
                                            CollectionsUtils.flatMap(
                                                    areas,
                                                    p -> {
                                                        // p.first is the site and p.second its areas; the
                                                        // capacity fits the header plus one row per area.
                                                        final List<ListItem> items = new ArrayList<>(p.second.size() + 1);
                                                        items.add(new ListItem.SiteItem(p.first));

                                                        // Distinct floors when reserving by area type, single areas otherwise
                                                        if (shouldReserveByAreaType) {
                                                            // Example: areas on floors A, A and B of one site
                                                            // give the site header, then one row for A and one
                                                            // for B, provided equal floors compare equal.
                                                            items.addAll(
                                                                    p.second
                                                                            .stream()
                                                                            .map(a ->
                                                                                    new ListItem.FloorItem(
                                                                                            new Floor(
                                                                                                    a.getFloorId(),
                                                                                                    a.getFloorDescription()
                                                                                            ),
                                                                                            areaType.getName(),
                                                                                            p.first
                                                                                    ))
                                                                            .distinct()
                                                                            .collect(Collectors.toList())
                                                            );
                                                        } else {
                                                            // mapAreas sorts p.second in place before the rows
                                                            // are made.
                                                            items.addAll(
                                                                    CollectionsUtils.map(
                                                                            this.mapAreas(p.second),
                                                                            a -> new ListItem.AreaItem(a, p.first)
                                                                    )
                                                            );
                                                        }

                                                        return items;
                                                    }
                                            )
                                    );
                                }
                            },
                            this::handleThrowable
                ),
                this::handleThrowable
        );
    }

    /**
     * Shared by both load calls: it hides the progress and shows only messages from
     * CustomMessageException; the view check is needed because a failure can arrive after detach.
     */
    private void handleThrowable(@Nonnull final Throwable throwable) {
        if (this.isViewAttached()) {
            this.getView().showProgress(false);

            if (throwable instanceof CustomMessageException) {
                this.getView().showMessage(throwable.getMessage());
            }
        }
    }

    public void onPickArea(@Nonnull final ListItem.AreaItem item) {
        if (this.isLoadingPopupConfig) {
            return;
        }

        // Stored so onConfirmAreaPopup can open the slot picker for this area and site.
        this.pickedArea = item.getArea().getArea();
        this.pickedSite = item.getSite();

        this.isLoadingPopupConfig = true;
        this.reservationDataService.getPopupConfigForArea(
                item.getArea().getArea().getId(),
                popupConfig -> {
                    // The flag is reset before the view check, so a detached view does not leave
                    // further picks blocked.
                    this.isLoadingPopupConfig = false;
                    if (this.isViewAttached()) {
                        if (popupConfig.isEnabled()) {
                            this.getView().openAreaPopup(popupConfig);

                        } else {
                            this.getView().openDateTimeSlotPicker(item.getArea().getArea(), item.getSite());
                        }
                    }

                },
                throwable -> this.isLoadingPopupConfig = false
        );
    }

    public void onPickFloor(@Nonnull final ListItem.FloorItem item) {
        final AreaType areaType = this.areaType;

        // Floor rows need the area type for both the popup request and the slot picker, so without
        // init the tap does nothing.
        if (this.isLoadingPopupConfig || areaType == null) {
            return;
        }

        this.pickedFloor = item.getFloor();
        this.pickedSite = item.getSite();

        this.isLoadingPopupConfig = true;
        // The floor popup config is looked up per floor and area type.
        this.reservationDataService.getPopupConfigForFloor(
                this.pickedFloor.getId(),
                areaType.getId(),
                popupConfig -> {
                    this.isLoadingPopupConfig = false;
                    if (this.isViewAttached()) {
                        if (popupConfig.isEnabled()) {
                            this.getView().openAreaPopup(popupConfig);

                        } else {
                            this.getView().openDateTimeSlotPicker(areaType, item.getFloor(), item.getSite());
                        }
                    }
                },
                throwable -> this.isLoadingPopupConfig = false
        );
    }

    @Nonnull
    private List<PreferableArea> mapAreas(@Nonnull final List<Area> areas) {
        // Empty input returns early, as Collections.max throws on an empty list.
        if (areas.isEmpty()) {
            return Collections.emptyList();
        }

        final Area maxPriority = Collections.max(areas, Comparator.comparingInt(Area::getPriority));

        // Same order as the modification picker: highest priority first, then floor id, then
        // description; for example, priorities 1, 3, 2 become 3, 2, 1.
        Collections.sort(areas, (a1, a2) -> {
            int r = Integer.compare(a2.getPriority(), a1.getPriority()); // In order to have always the best priority first

            if (r == 0) {
                r = a1.getFloorId().compareTo(a2.getFloorId());
            }

            if (r == 0) {
                return a1.getDescription().compareTo(a2.getDescription());
            }

            return r;
        });

        // Only areas at the top priority are preferred, and only when that priority exceeds 1: for
        // 2, 2, 1 the two 2s are flagged, and for 1, 1 none are.
        return CollectionsUtils.map(areas, a -> new PreferableArea(a.getPriority() == maxPriority.getPriority() && maxPriority.getPriority() > 1, a));
    }

    /**
     * Called when the user accepts a popup. The area path passes pickedArea and pickedSite, and
     * the floor path passes pickedFloor, areaType and pickedSite, each through
     * OnNonnullExecutor.run.
     */
    public void onConfirmAreaPopup() {
        OnNonnullExecutor.run(this.pickedArea, area ->
                OnNonnullExecutor.run(this.pickedSite, pickedSite ->
                        this.getView().openDateTimeSlotPicker(area, pickedSite))
        );

        OnNonnullExecutor.run(this.pickedFloor, pickedFloor ->
                OnNonnullExecutor.run(this.areaType, areaType ->
                        OnNonnullExecutor.run(this.pickedSite, pickedSite ->
                                this.getView().openDateTimeSlotPicker(areaType, pickedFloor, pickedSite)))
        );
    }

}
