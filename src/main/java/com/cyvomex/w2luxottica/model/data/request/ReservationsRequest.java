/*
 * Immutable Gson body of a token and a language, both required. It has the same shape as the
 * metadata body, except that here a null in either argument throws a NullPointerException at
 * construction.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class ReservationsRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("language")
    @Nonnull
    private final String language;


    public ReservationsRequest(@Nonnull String token, @Nonnull String language) {
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        this.token = token;
        this.language = language;
    }
}
