/*
 * Mutable Gson body of seven public string fields, with a generated constructor and toString and
 * no null checks.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.ToString;

@ToString
@AllArgsConstructor
public class AskConnectionRequest {

    /**
     * Lombok orders the constructor parameters by field declaration, so moving a field here
     * reorders the constructor's arguments.
     */
    @SerializedName("company")
    public String company;

    @SerializedName("firstname")
    public String firstName;

    @SerializedName("lastname")
    public String lastName;

    @SerializedName("kind")
    public String kind;

    @SerializedName("requestid")
    public String requestId;

    @SerializedName("visitedkey")
    public String visitedKey;

    @SerializedName("visitorkey")
    public String visitorKey;


}
