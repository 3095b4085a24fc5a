/*
 * Immutable Gson body of a session token and an integer reservation id. The token must be
 * non-null, while the id is a primitive and is taken without any range check.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class DeleteReservationRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("idreservation")
    private final int reservationId;


    public DeleteReservationRequest(@Nonnull String token, int reservationId) {
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        this.token = token;
        this.reservationId = reservationId;
    }
}
