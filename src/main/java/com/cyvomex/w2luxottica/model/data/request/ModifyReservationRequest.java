/*
 * Immutable Gson body that moves an existing reservation, identified by its integer id, to a new
 * area, date and slot, with an optional seat and service. The token, language, area, date and slot
 * are required; the seat and service may be null.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ModifyReservationRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("language")
    @Nonnull
    private final String language;

    /**
     * This key is camel-cased, unlike the lower-case "idreservation" in the confirm, delete and
     * reject bodies; Gson writes it exactly as annotated.
     */
    @SerializedName("idReservation")
    private final int reservationId;

    /**
     * Named seatId in Java but sent under the location key. Unlike the area, it is not
     * null-checked.
     */
    @SerializedName("idlocation")
    @Nullable
    private final String seatId;

    @SerializedName("idarea")
    @Nonnull
    private final String areaId;

    @SerializedName("date")
    @Nonnull
    private final String date;

    @SerializedName("idslot")
    @Nonnull
    private final String slotId;

    @SerializedName("idservice")
    @Nullable
    private final String serviceId;


    public ModifyReservationRequest(@Nonnull String token, @Nonnull String language, int reservationId, @Nullable String seatId, @Nonnull String areaId, @Nonnull String date, @Nonnull String slotId, @Nullable String serviceId) {
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        Objects.requireNonNull(areaId, "areaId is marked @NonNull but is null");
        Objects.requireNonNull(date, "date is marked @NonNull but is null");
        Objects.requireNonNull(slotId, "slotId is marked @NonNull but is null");
        this.token = token;
        this.language = language;
        this.reservationId = reservationId;
        this.seatId = seatId;
        this.areaId = areaId;
        this.date = date;
        this.slotId = slotId;
        this.serviceId = serviceId;
    }
}
