/*
 * Adds a visitor's names, a visited key and a visit id to the result fields; the Lombok toString
 * here omits the inherited result and description.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class AskConnectionResponse
        extends ResultResponse {

    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;
    @SerializedName("visitedkey")
    private String visitedKey;
    @SerializedName("visitid")
    private String visitId;

}
