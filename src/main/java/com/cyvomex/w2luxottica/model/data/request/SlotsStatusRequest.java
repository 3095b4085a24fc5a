/*
 * Immutable Gson body asking for slot status by area type, date and site, with a token and a
 * language. The five strings are required and are checked before assignment.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class SlotsStatusRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("language")
    @Nonnull
    private final String language;

    /**
     * Keyed by area type rather than by a single area; this is the same key the area-type location
     * body uses.
     */
    @SerializedName("idareatype")
    @Nonnull
    private final String areaTypeId;

    @SerializedName("date")
    @Nonnull
    private final String date;

    /**
     * The site id shares its key with the areas-status body.
     */
    @SerializedName("idsite")
    @Nonnull
    private final String siteId;


    /**
     * A null in any argument throws before any field is set, and the message names the first null
     * parameter in declaration order.
     */
    public SlotsStatusRequest(@Nonnull String token, @Nonnull String language, @Nonnull String areaTypeId, @Nonnull String date, @Nonnull String siteId) {
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        Objects.requireNonNull(areaTypeId, "areaTypeId is marked @NonNull but is null");
        Objects.requireNonNull(date, "date is marked @NonNull but is null");
        Objects.requireNonNull(siteId, "siteId is marked @NonNull but is null");
        this.token = token;
        this.language = language;
        this.areaTypeId = areaTypeId;
        this.date = date;
        this.siteId = siteId;
    }
}
