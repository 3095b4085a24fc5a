/*
 * Drives the area picker used when changing an existing reservation. init must run before onStart,
 * which loads the areas for the stored area type and site, sorts them with the best priority
 * first, and marks the previously picked and preferred ones. Picking an area fetches its popup
 * config: an enabled popup is shown and onConfirmAreaPopup later reports the stored area,
 * otherwise the area is reported at once. The forward action reloads the previously picked area by
 * id and reports it.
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
import com.cyvomex.w2luxottica.presenter.viewobject.PickableArea;
import com.cyvomex.w2luxottica.presenter.viewobject.PreferableArea;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class AreaPickerForReservationModificationPresenter extends BasePresenter<AreaPickerForReservationModificationPresenter.View> {

    /**
     * Screen callbacks; onAreaPicked is how the chosen area leaves this presenter.
     */
    public interface View extends ViewInterface {
        void showTitle(@Nonnull String title);
        void showProgress(boolean show);
        void showAreas(@Nonnull List<PickableArea> areas);
        void openAreaPopup(@Nonnull AreaPopupConfig popupConfig);
        void setForwardButtonEnabled(boolean isEnabled);
        void showMessage(@Nonnull String message);
        void onAreaPicked(@Nonnull Area area);
    }

    @Nonnull private final ReservationDataService reservationDataService;

    @Nullable private AreaType areaType;
    @Nullable private Site site;
    /**
     * Id of the area the reservation already has; used to flag the matching list item and by
     * onForwardTap.
     */
    @Nullable private String previouslyPickedAreaId;
    private boolean forGuest = false;

    /**
     * Last area tapped, kept so onConfirmAreaPopup can report it after the popup is accepted.
     */
    @Nullable private Area pickedArea;

    /**
     * True while a popup config request is pending; further taps are ignored until either callback
     * resets it.
     */
    private boolean isLoadingPopupConfig = false;

    @Inject
    public AreaPickerForReservationModificationPresenter(@Nonnull final ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    public void init(@Nonnull final AreaType areaType,
                     @Nonnull final Site site,
                     @Nonnull final String previouslyPickedAreaId,
                     final boolean forGuest) {
        this.areaType = areaType;
        this.site = site;
        this.previouslyPickedAreaId = previouslyPickedAreaId;
        this.forGuest = forGuest;
    }

    @Override
    public void onStart() {
        super.onStart();

        final AreaType areaType = this.areaType;
        final Site site = this.site;

        // Without init there is nothing to load, so the screen stays empty.
        if (areaType == null || site == null) {
            return;
        }

        this.getView().showTitle(areaType.getName());
        this.getView().showProgress(true);

        this.reservationDataService.getAreasForReservationModification(
                areaType.getId(),
                site.getId(),
                this.forGuest,
                areas -> {
                    // The response can arrive after the view is detached, when getView would
                    // throw; the result is then dropped.
                    if (this.isViewAttached()) {
                        this.getView().showProgress(false);
                        this.getView().showAreas(this.mapAreas(areas));
                    }
                },
                throwable -> {
                    if (this.isViewAttached()) {
                        this.getView().showProgress(false);

                        // Only errors carrying a user-facing message are shown; other failures
                        // just hide the progress.
                        if (throwable instanceof CustomMessageException) {
                            this.getView().showMessage(throwable.getMessage());
                        }
                    }
                }
        );

    }

    public void onPickArea(@Nonnull final PickableArea pickableArea) {
        if (this.isLoadingPopupConfig) {
            return;
        }

        // PickableArea wraps a PreferableArea, which wraps the Area itself.
        this.pickedArea = pickableArea.getArea().getArea();

        this.isLoadingPopupConfig = true;
        this.reservationDataService.getPopupConfigForArea(
                pickableArea.getArea().getArea().getId(),
                popupConfig -> {
                    this.isLoadingPopupConfig = false;
                    if (this.isViewAttached()) {
                        if (popupConfig.isEnabled()) {
                            this.getView().openAreaPopup(popupConfig);

                        } else {
                            this.getView().onAreaPicked(pickableArea.getArea().getArea());
                        }
                    }

                },
                throwable -> this.isLoadingPopupConfig = false
        );
    }

    @Nonnull
    private List<PickableArea> mapAreas(@Nonnull final List<Area> areas) {
        // Guards Collections.max, which throws NoSuchElementException on an empty list.
        if (areas.isEmpty()) {
            return Collections.emptyList();
        }

        final Area maxPriority = Collections.max(areas, (a1, a2) -> Integer.compare(a1.getPriority(), a2.getPriority()));

        // Sorts the caller's list in place: priority descending, then floor id, then description.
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

        // An area is preferred when it shares the highest priority and that priority is above 1;
        // for priorities 3, 3, 1 the two 3s are preferred, while if all are 1 none is.
        return CollectionsUtils.map(
                areas,
                a -> new PickableArea(a.getId().equals(this.previouslyPickedAreaId),
                        new PreferableArea(a.getPriority() == maxPriority.getPriority() && maxPriority.getPriority() > 1, a))
        );
    }

    public void onConfirmAreaPopup() {
        // Reports the area stored by the last onPickArea once the user accepts its popup.
        OnNonnullExecutor.run(this.pickedArea, area -> this.getView().onAreaPicked(area));
    }

    /**
     * Lets the user keep the current area: it is reloaded by previouslyPickedAreaId and reported,
     * with the forward button disabled meanwhile so it cannot be pressed twice.
     */
    public void onForwardTap() {
        OnNonnullExecutor.run(this.previouslyPickedAreaId, previouslyPickedAreaId -> {
            this.getView().showProgress(true);
            this.getView().setForwardButtonEnabled(false);

            this.reservationDataService.getAreaById(
                    previouslyPickedAreaId,
                    area -> {
                        if (this.isViewAttached()) {
                            this.getView().showProgress(false);
                            this.getView().setForwardButtonEnabled(true);
                            this.getView().onAreaPicked(area);
                        }
                    },
                    throwable -> {
                        if (this.isViewAttached()) {
                            this.getView().showProgress(false);
                            // The failure path also re-enables the button, so the forward action
                            // can be tried again.
                            this.getView().setForwardButtonEnabled(true);

                            if (throwable instanceof CustomMessageException) {
                                this.getView().showMessage(throwable.getMessage());
                            }
                        }
                    }
            );
        });

    }

}
