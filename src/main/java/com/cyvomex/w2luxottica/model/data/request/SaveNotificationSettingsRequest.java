/*
 * Immutable Gson body that nests settings three levels deep: the request holds groups, each group
 * holds channels, and each channel pairs an id with an enabled flag. Every string and list is
 * null-checked at construction, but the list elements themselves are not inspected.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public final class SaveNotificationSettingsRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("language")
    @Nonnull
    private final String language;

    /**
     * Package-private rather than private, unlike the two fields above; Gson serializes it the
     * same way.
     */
    @SerializedName("messagesGroupSettings")
    @Nonnull
    final List<Group> groups;

    public SaveNotificationSettingsRequest(@Nonnull String token, @Nonnull String language, @Nonnull List<Group> groups) {
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        Objects.requireNonNull(groups, "groups is marked @NonNull but is null");
        this.token = token;
        this.language = language;
        // The caller's list is kept by reference, so changes made to it before serialization reach
        // the JSON.
        this.groups = groups;
    }

    public static final class Group {

        @SerializedName("idMsgGroup")
        @Nonnull
        final String id;

        @SerializedName("messageChannelSettings")
        @Nonnull
        final List<Channel> channels;

        public Group(@Nonnull String id, @Nonnull List<Channel> channels) {
            Objects.requireNonNull(id, "id is marked @NonNull but is null");
            Objects.requireNonNull(channels, "channels is marked @NonNull but is null");
            this.id = id;
            this.channels = channels;
        }
    }

    public static final class Channel {

        @SerializedName("idChannel")
        @Nonnull
        final String id;

        /**
         * Primitive, so each channel always carries true or false.
         */
        @SerializedName("enabled")
        final boolean isEnabled;

        public Channel(@Nonnull String id, boolean isEnabled) {
            Objects.requireNonNull(id, "id is marked @NonNull but is null");
            this.id = id;
            this.isEnabled = isEnabled;
        }
    }
}
