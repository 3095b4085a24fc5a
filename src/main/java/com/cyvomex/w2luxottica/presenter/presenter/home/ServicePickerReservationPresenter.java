package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Presenter for service picker
 */
public final class ServicePickerReservationPresenter extends BasePresenter<ServicePickerReservationPresenter.View> {

    @Nullable
    private ServicesList servicesList;

    @Inject
    public ServicePickerReservationPresenter() {
    }

    /**
     * Initialize presenter
     *
     * @param servicesList List of services
     */
    public void init(@Nonnull ServicesList servicesList) {
        this.servicesList = servicesList;
    }

    /**
     * @see BasePresenter#onStart()
     */
    @Override
    public void onStart() {
        super.onStart();
        // The view is filled only after init has supplied a list; otherwise it stays blank.
        OnNonnullExecutor.run(servicesList, it -> {
            getView().setTitle(it.getTitle());
            getView().setSubtitle(it.getDescription());
            // An empty URL hides the extra info block. A URL that is present shows it with its
            // title.
            if (!it.getUrl().isEmpty()) {
                getView().setExtraInfoVisibility(true);
                getView().setExtraInfo(it.getUrlTitle(), it.getUrl());
            } else {
                getView().setExtraInfoVisibility(false);
            }
            getView().setServicesItems(it.getItems());
        });
    }

    /**
     * Service item tap
     *
     * @param serviceItem Service item
     */
    public void onServicePicked(@Nonnull ServiceItem serviceItem) {
        // The chosen item is passed straight back to the view without any check.
        getView().sendPickedService(serviceItem);
    }

    /**
     * View for this presenter
     */
    public interface View extends ViewInterface {

        /**
         * Method to set title
         *
         * @param title Title
         */
        void setTitle(@Nonnull String title);

        /**
         * Method to set subtitle
         *
         * @param subtitle Subtitle
         */
        void setSubtitle(@Nonnull String subtitle);

        /**
         * Method to set services items
         *
         * @param servicesItems List of service items
         */
        void setServicesItems(@Nonnull List<ServiceItem> servicesItems);

        /**
         * Method to send back picked service item
         *
         * @param pickedServiceItem Service item
         */
        void sendPickedService(@Nonnull ServiceItem pickedServiceItem);

        /**
         * Method to set extra info visibility
         *
         * @param visible Extra info visibility status
         */
        void setExtraInfoVisibility(boolean visible);

        /**
         * Method to set extra info custom url
         *
         * @param title Url title
         * @param url   Url
         */
        void setExtraInfo(@Nonnull String title, @Nonnull String url);
    }
}
