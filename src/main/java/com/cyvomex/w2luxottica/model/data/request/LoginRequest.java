/*
 * Immutable Gson login body: the username and password are required, the push token may be null,
 * and a boolean marks employee logins.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class LoginRequest {

    @SerializedName("usr")
    @Nonnull
    private final String username;

    @SerializedName("pwd")
    @Nonnull
    private final String password;

    /**
     * This is the only optional field; no check guards it, so a null token is accepted as is.
     */
    @SerializedName("frbtoken")
    @Nullable
    private final String firebaseToken;

    /**
     * Primitive, so it always reaches the JSON as true or false.
     */
    @SerializedName("employee")
    private final boolean isEmployee;


    public LoginRequest(@Nonnull String username,
                        @Nonnull String password,
                        @Nullable String firebaseToken,
                        boolean isEmployee) {
        Objects.requireNonNull(username, "username is marked @NonNull but is null");
        Objects.requireNonNull(password, "password is marked @NonNull but is null");
        this.username = username;
        this.password = password;
        this.firebaseToken = firebaseToken;
        this.isEmployee = isEmployee;
    }
}
