/*
 * Base body of device id and visitor key; Gson writes these inherited fields alongside each
 * subclass's own.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.ToString;

@ToString
@AllArgsConstructor
public class CredentialsRequest {

    @SerializedName("deviceid")
    private String deviceId;

    @SerializedName("visitorkey")
    private String visitorKey;


}
