/*
 * Immutable Gson body of a token and a language; neither is null-checked, so either may be null.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

public final class MetadataRequest {

    @SerializedName("token")
    private final String token;

    @SerializedName("language")
    private final String language;


    public MetadataRequest(String token, String language) {
        this.token = token;
        this.language = language;
    }
}
