/*
 * Extends the credentials body with a visitor's first name, last name and company, sent under keys
 * that differ from the Java names. None of these is null-checked.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import lombok.ToString;

@ToString
public class RegistrationRequest extends CredentialsRequest{

    @SerializedName("firstname")
    private String name;

    @SerializedName("lastname")
    private String surname;

    @SerializedName("company")
    private String company;

    public RegistrationRequest(String deviceId, String visitorKey, String name, String surname, String company) {
        super(deviceId, visitorKey);
        this.name = name;
        this.surname = surname;
        this.company = company;
    }
}
