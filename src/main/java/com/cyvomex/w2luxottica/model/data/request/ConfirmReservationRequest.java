/*
 * Immutable Gson body that names one reservation by integer id together with the session token.
 * Only the token is null-checked; any int, including zero or a negative value, is accepted as the
 * id.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class ConfirmReservationRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("idreservation")
    private final int reservationId;

    public ConfirmReservationRequest(@Nonnull String token, int reservationId) {
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        this.token = token;
        this.reservationId = reservationId;
    }
}
