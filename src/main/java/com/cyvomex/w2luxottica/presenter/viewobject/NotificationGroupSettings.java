/*
 * Holds one notification group's id, title, description, availability, sort order and on/off
 * settings for each channel, email or push. Fields are final, so toBuilder() is how to make a
 * changed copy, for example with one channel toggled.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.util.List;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@AllArgsConstructor
@FieldDefaults(makeFinal = true)
@Builder(toBuilder = true)
public final class NotificationGroupSettings {
    @Nonnull String id;

    @Nonnull String title;

    @Nonnull String description;

    boolean isAvailable;

    int order;

    @Nonnull List<ChannelSettings> channels;

    @Getter
    @AllArgsConstructor
    @FieldDefaults(makeFinal = true)
    @Builder(toBuilder = true)
    public static final class ChannelSettings {
        public enum Type { EMAIL, PUSH_NOTIFICATION }

        @Nonnull Type type;

        boolean isEnabled;

    }
}
