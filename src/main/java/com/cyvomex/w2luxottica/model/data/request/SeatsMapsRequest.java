/*
 * Immutable Gson body of a token, a language and a version string, all three required and
 * null-checked before any field is set. The version is passed on as text and is not parsed or
 * compared here, so its format is left entirely to the caller.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class SeatsMapsRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("language")
    @Nonnull
    private final String language;

    @SerializedName("version")
    @Nonnull
    private final String version;


    public SeatsMapsRequest(@Nonnull String token, @Nonnull String language, @Nonnull String version) {
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        Objects.requireNonNull(version, "version is marked @NonNull but is null");
        this.token = token;
        this.language = language;
        this.version = version;
    }
}
