/*
 * Immutable Gson body asking for location status within one area, for a given slot and date,
 * authenticated by the token. Each of the five strings is required.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LocationsStatusRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("language")
    @Nonnull
    private final String language;

    @SerializedName("idarea")
    @Nonnull
    private final String areaId;

    @SerializedName("idslot")
    @Nonnull
    private final String slotId;

    /**
     * The date travels as a plain string; this class neither parses nor validates its format.
     */
    @SerializedName("date")
    @Nonnull
    private final String date;

    public LocationsStatusRequest(@Nonnull String token,
                                  @Nonnull String language,
                                  @Nonnull String areaId,
                                  @Nonnull String slotId,
                                  @Nonnull String date) {
        // Each check names its parameter in the exception message, so a failure reports which
        // argument was null. When several are null, the order of these checks decides which one is
        // reported.
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        Objects.requireNonNull(areaId, "areaId is marked @NonNull but is null");
        Objects.requireNonNull(slotId, "slotId is marked @NonNull but is null");
        Objects.requireNonNull(date, "date is marked @NonNull but is null");
        this.token = token;
        this.language = language;
        this.areaId = areaId;
        this.slotId = slotId;
        this.date = date;
    }
}
