/*
 * Reads visitid as an int here, whereas AskConnectionResponse decodes the same key as a string.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class VisitResponse
        extends ResultResponse {

    @SerializedName("visitid")
    private int visitId;

}
