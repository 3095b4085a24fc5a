/*
 * Loads notification groups, shows them as sorted rows with email and push toggles, keeps the
 * user's toggle changes in memory and saves them when the screen pauses. onStart refreshes
 * metadata and only then fetches the settings. The result is stored in settings and mapped to
 * ListItem rows for the View. checkChannel replaces settings with a rebuilt copy in which one
 * channel flag of one group changes, and onPause hands the latest list to
 * saveNotificationSettings. A failure in either fetch hides the progress indicator and shows a
 * message chosen by error type.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import static com.cyvomex.w2luxottica.presenter.viewobject.NotificationGroupSettings.ChannelSettings.Type.EMAIL;
import static com.cyvomex.w2luxottica.presenter.viewobject.NotificationGroupSettings.ChannelSettings.Type.PUSH_NOTIFICATION;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.NotificationGroupSettings;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class NotificationsSettingsPresenter extends BasePresenter<NotificationsSettingsPresenter.View> {
    /**
     * Used for the metadata refresh, the settings fetch and the save, so onStart and onPause share
     * it.
     */
    @Nonnull
    private final ReservationDataService reservationDataService;

    /**
     * Holds the latest groups as fetched or as edited by checkChannel, and is null until the first
     * successful fetch; checkChannel and onPause reach it only through OnNonnullExecutor rather
     * than reading it directly.
     */
    @Nullable
    private List<NotificationGroupSettings> settings;

    @Inject
    public NotificationsSettingsPresenter(@Nonnull final ReservationDataService reservationDataService) {
        this.reservationDataService = reservationDataService;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Progress is shown before the two chained calls and is hidden both on success and in
        // handleError.
        getView().showProgress(true);

        // Settings are requested only from inside the refreshMetadata success callback, so they
        // are always fetched after metadata is refreshed; a failure of either call goes to
        // handleError and no list is shown.
        reservationDataService.refreshMetadata(
                () -> reservationDataService.getNotificationSettings(
                        it -> {
                            // Guards against the view having detached before the result arrives;
                            // then the result is dropped, settings keeps its old value and nothing
                            // is rendered.
                            if (isViewAttached()) {
                                getView().showProgress(false);

                                showSettings(it);
                            }
                        },
                        this::handleError),
                this::handleError);
    }

    /**
     * Does nothing when the view is detached; otherwise it hides progress and picks the message by
     * error type: a CustomMessageException shows its own message, an IOException shows the
     * connection error string, and anything else shows the generic error string.
     */
    private void handleError(@Nonnull final Throwable error) {
        if (isViewAttached()) {
            getView().showProgress(false);

            if (error instanceof CustomMessageException) {
                getView().showMessage(error.getMessage());
            } else if (error instanceof IOException) {
                getView().showMessage(ResourcesUtil.getString(R.string.connection_error));
            } else {
                getView().showMessage(ResourcesUtil.getString(R.string.something_went_wrong));
            }
        }
    }

    /**
     * Stores the list as the editable state and renders it; getView is used here without an
     * attachment check, so callers must check isViewAttached first, as onStart does.
     */
    private void showSettings(@Nonnull final List<NotificationGroupSettings> settings) {
        this.settings = settings;

        // Rows are ordered by getOrder ascending, and Integer.compare avoids the overflow a
        // subtraction could hit with extreme values; for example, groups with orders 3, 1, 2
        // become rows in the order 1, 2, 3.
        getView().showItems(
                CollectionsUtils.map(
                        CollectionsUtils.sorted(
                                settings,
                                (lhs, rhs) -> Integer.compare(lhs.getOrder(), rhs.getOrder())),
                        it -> {
                            // A null result here is treated as the group having no channel of that
                            // type.
                            final NotificationGroupSettings.ChannelSettings emailChannel =
                                    CollectionsUtils.first(
                                            it.getChannels(),
                                            x -> x.getType() == EMAIL);

                            final NotificationGroupSettings.ChannelSettings pushChannel =
                                    CollectionsUtils.first(
                                            it.getChannels(),
                                            x -> x.getType() == PUSH_NOTIFICATION);

                            // Locked is the inverse of availability, and each enabled flag is
                            // forced to false when its channel is absent; for example, a group
                            // with only an enabled email channel gives true, true for email and
                            // false, false for push.
                            return new ListItem(
                                    it.getId(),
                                    it.getTitle(),
                                    it.getDescription(),
                                    !it.isAvailable(),
                                    emailChannel != null,
                                    emailChannel != null && emailChannel.isEnabled(),
                                    pushChannel != null,
                                    pushChannel != null && pushChannel.isEnabled());
                        }));
    }

    /**
     * Entry points for the view's two toggles; both go through checkChannel and differ only in the
     * channel type they pass.
     */
    public void onCheckEmailChannel(@Nonnull final String groupId, final boolean isChecked) {
        checkChannel(groupId, EMAIL, isChecked);
    }

    public void onCheckNotificationsChannel(@Nonnull final String groupId, final boolean isChecked) {
        checkChannel(groupId, PUSH_NOTIFICATION, isChecked);
    }

    /**
     * Replaces settings with a rebuilt list: each group whose id equals groupId gets a copy with
     * every channel of the given type set to isChecked, while other groups and channels are reused
     * as they are. An unknown groupId changes nothing, and duplicate ids are all updated. Nothing
     * is sent to the service and the view is not re-rendered here; the change reaches the service
     * only in onPause.
     */
    private void checkChannel(
            @Nonnull final String groupId,
            @Nonnull final NotificationGroupSettings.ChannelSettings.Type type,
            final boolean isChecked) {

        OnNonnullExecutor.run(
                settings,
                list -> settings = CollectionsUtils.map(
                        list,
                        it -> {
                            if (it.getId().equals(groupId)) {
                                return it.toBuilder()
                                        .channels(CollectionsUtils.map(
                                                it.getChannels(),
                                                x -> {
                                                    if (x.getType() == type) {
                                                        return x.toBuilder()
                                                                .isEnabled(isChecked)
                                                                .build();
                                                    } else {
                                                        return x;
                                                    }
                                                }
                                        ))
                                        .build();
                            } else {
                                return it;
                            }
                        }));
    }

    /**
     * Passes the current settings, including any edits made by checkChannel, to
     * saveNotificationSettings on every pause, using success and error callbacks that leave the
     * view untouched.
     */
    @Override
    public void onPause() {
        super.onPause();

        OnNonnullExecutor.run(
                settings,
                it -> reservationDataService.saveNotificationSettings(it, () -> {}, error -> {}));
    }

    /**
     * Immutable row model built by showSettings. The present flags record whether the group has a
     * channel of that type and the enabled flags whether that channel is switched on; as built
     * there, an enabled flag is true only when its present flag is.
     */
    public static final class ListItem {
        @Nonnull
        private final String id;

        @Nonnull
        private final String title;

        @Nonnull
        private final String description;

        private final boolean isLocked;

        private final boolean isEmailChannelPresent;

        private final boolean isEmailChannelEnabled;

        private final boolean isNotificationsChannelPresent;

        private final boolean isNotificationsChannelEnabled;

        public ListItem(
                @Nonnull final String id,
                @Nonnull final String title,
                @Nonnull final String description,
                final boolean isLocked,
                final boolean isEmailChannelPresent,
                final boolean isEmailChannelEnabled,
                final boolean isNotificationsChannelPresent,
                final boolean isNotificationsChannelEnabled) {

            // A null string fails fast with a NullPointerException naming the field, before any
            // field is assigned.
            Objects.requireNonNull(id, "id is marked @NonNull but is null");
            Objects.requireNonNull(title, "title is marked @NonNull but is null");
            Objects.requireNonNull(description, "description is marked @NonNull but is null");
            this.id = id;
            this.title = title;
            this.description = description;
            this.isLocked = isLocked;
            this.isEmailChannelPresent = isEmailChannelPresent;
            this.isEmailChannelEnabled = isEmailChannelEnabled;
            this.isNotificationsChannelPresent = isNotificationsChannelPresent;
            this.isNotificationsChannelEnabled = isNotificationsChannelEnabled;
        }

        @Nonnull
        public String getId() {
            return id;
        }

        @Nonnull
        public String getTitle() {
            return title;
        }

        @Nonnull
        public String getDescription() {
            return description;
        }

        public boolean isLocked() {
            return isLocked;
        }

        public boolean isEmailChannelPresent() {
            return isEmailChannelPresent;
        }

        public boolean isEmailChannelEnabled() {
            return isEmailChannelEnabled;
        }

        public boolean isNotificationsChannelPresent() {
            return isNotificationsChannelPresent;
        }

        public boolean isNotificationsChannelEnabled() {
            return isNotificationsChannelEnabled;
        }
    }

    /**
     * Screen contract: the presenter calls showItems after each successful load, and calls
     * showProgress and showMessage around each request.
     */
    public interface View extends ViewInterface {
        void showItems(@Nonnull final List<ListItem> items);

        void showProgress(boolean isVisible);

        void showMessage(@Nonnull final String message);
    }
}
