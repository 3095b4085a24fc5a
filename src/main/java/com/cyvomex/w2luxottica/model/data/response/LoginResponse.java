/*
 * Reads the token from the JSON detail key, next to the inherited result fields.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

public final class LoginResponse extends ResultResponse {

    @SerializedName("detail")
    private String token;

    public String getToken() {
        return token;
    }

}
