/*
 * Immutable Gson body asking for location status by area type and floor rather than by a single
 * area. All six strings (token, language, area type, floor, slot and date) are required and are
 * checked for null before any field is set.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LocationsStatusForAreaTypeRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("language")
    @Nonnull
    private final String language;

    /**
     * Carried as a string, as is every id in this body.
     */
    @SerializedName("idareatype")
    @Nonnull
    private final String areaTypeId;

    @SerializedName("idfloor")
    @Nonnull
    private final String floorId;

    @SerializedName("idslot")
    @Nonnull
    private final String slotId;

    @SerializedName("date")
    @Nonnull
    private final String date;


    public LocationsStatusForAreaTypeRequest(@Nonnull String token, @Nonnull String language, @Nonnull String areaTypeId, @Nonnull String floorId, @Nonnull String slotId, @Nonnull String date) {
        // The checks run before assignment, so a null anywhere throws a NullPointerException
        // naming that parameter, and no partly built object is returned.
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        Objects.requireNonNull(areaTypeId, "areaTypeId is marked @NonNull but is null");
        Objects.requireNonNull(floorId, "floorId is marked @NonNull but is null");
        Objects.requireNonNull(slotId, "slotId is marked @NonNull but is null");
        Objects.requireNonNull(date, "date is marked @NonNull but is null");
        this.token = token;
        this.language = language;
        this.areaTypeId = areaTypeId;
        this.floorId = floorId;
        this.slotId = slotId;
        this.date = date;
    }
}
