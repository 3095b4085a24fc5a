/*
 * Adds an isEnabled flag; for this boolean Lombok generates the getter isEnabled().
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class UserEnabledResponse
        extends ResultResponse {

    @SerializedName("isEnabled")
    private boolean isEnabled;

}
