/*
 * Immutable Gson body carrying a single language code under the key "language"; construction fails
 * fast with a NullPointerException when the language is null.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class AppsVersionsRequest {

    @SerializedName("language")
    @Nonnull
    private final String language;


    public AppsVersionsRequest(@Nonnull String language) {
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        this.language = language;
    }
}
