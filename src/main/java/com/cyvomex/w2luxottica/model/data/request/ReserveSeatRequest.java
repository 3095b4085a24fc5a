/*
 * Immutable Gson reservation body for a slot on a date in an area, optionally naming a location, a
 * service, a guest and guest email, or a colleague email. Five strings are required and checked;
 * the other five are nullable and pass through unchecked.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ReserveSeatRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("language")
    @Nonnull
    private final String language;

    /**
     * Named seatId in Java but sent under the location key, as in the modify body.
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

    @SerializedName("guest")
    @Nullable
    private final String guestName;

    @SerializedName("guestmail")
    @Nullable
    private final String guestEmail;

    /**
     * This key is camel-cased, unlike the lower-case guest keys above; Gson writes it exactly as
     * annotated.
     */
    @SerializedName("userEmail")
    @Nullable
    private final String colleagueEmail;


    public ReserveSeatRequest(@Nonnull String token, @Nonnull String language, @Nullable String seatId, @Nonnull String areaId, @Nonnull String date, @Nonnull String slotId, @Nullable String serviceId, @Nullable String guestName, @Nullable String guestEmail, @Nullable String colleagueEmail) {
        // Only the five @Nonnull parameters are checked. The seat, service, guest and colleague
        // arguments are stored without checks.
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        Objects.requireNonNull(areaId, "areaId is marked @NonNull but is null");
        Objects.requireNonNull(date, "date is marked @NonNull but is null");
        Objects.requireNonNull(slotId, "slotId is marked @NonNull but is null");
        this.token = token;
        this.language = language;
        this.seatId = seatId;
        this.areaId = areaId;
        this.date = date;
        this.slotId = slotId;
        this.serviceId = serviceId;
        this.guestName = guestName;
        this.guestEmail = guestEmail;
        this.colleagueEmail = colleagueEmail;
    }
}
