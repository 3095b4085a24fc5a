/*
 * Immutable Gson request body pairing a session token with a language, slot id, date and site id.
 * The constructor rejects a null in any of the five, and the JSON keys come from the
 * SerializedName annotations, not from the Java field names.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class AreasStatusRequest {

    @SerializedName("token")
    @Nonnull
    private final String token;

    @SerializedName("language")
    @Nonnull
    private final String language;

    /**
     * The Java name differs from the wire key, so renaming the field leaves the JSON unchanged;
     * only the annotation string controls the key that is sent.
     */
    @SerializedName("idslot")
    @Nonnull
    private final String slotId;

    @SerializedName("date")
    @Nonnull
    private final String date;

    @SerializedName("idsite")
    @Nonnull
    private final String siteId;

    public AreasStatusRequest(@Nonnull String token,
                              @Nonnull String language,
                              @Nonnull String slotId,
                              @Nonnull String date,
                              @Nonnull String siteId) {
        Objects.requireNonNull(token, "token is marked @NonNull but is null");
        Objects.requireNonNull(language, "language is marked @NonNull but is null");
        Objects.requireNonNull(slotId, "slotId is marked @NonNull but is null");
        Objects.requireNonNull(date, "date is marked @NonNull but is null");
        Objects.requireNonNull(siteId, "siteId is marked @NonNull but is null");
        this.token = token;
        this.language = language;
        this.slotId = slotId;
        this.date = date;
        this.siteId = siteId;
    }
}
