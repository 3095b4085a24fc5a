/*
 * Extends the credentials body with kind, request id and wsid strings, none of them null-checked.
 * Its generated toString omits the inherited device id and visitor key.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

import lombok.ToString;

@ToString
public class VisitorAsPresentRequest extends CredentialsRequest{

    @SerializedName("kind")
    private String kind;

    @SerializedName("requestid")
    private String requestId;

    @SerializedName("wsid")
    private String wsid;

    public VisitorAsPresentRequest(String deviceId, String visitorKey, String kind, String requestId, String wsid) {
        super(deviceId, visitorKey);
        this.kind = kind;
        this.requestId = requestId;
        this.wsid = wsid;
    }
}
