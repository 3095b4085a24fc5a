/*
 * Immutable Gson body asking for the services of one area on a date, with a token and a language;
 * all four strings are required.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class ServicesRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("language")
    @Nonnull
    private final String language;

    /**
     * Unlike the location and slot bodies, no slot is sent here, only the area and the date.
     */
    @SerializedName("idarea")
    @Nonnull
    private final String areaId;

    @SerializedName("date")
    @Nonnull
    private final String date;

    public ServicesRequest(@Nonnull String token,
                           @Nonnull String language,
                           @Nonnull String areaId,
                           @Nonnull String date) {
        // Each check throws a NullPointerException whose message names the null parameter; nothing
        // is assigned until all four checks pass.
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        Objects.requireNonNull(areaId, "areaId is marked @NonNull but is null");
        Objects.requireNonNull(date, "date is marked @NonNull but is null");
        this.token = token;
        this.language = language;
        this.areaId = areaId;
        this.date = date;
    }
}
