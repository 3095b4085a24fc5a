/*
 * Extends the credentials body with visit data: entry time, request id, print and wifi values as
 * ints, the visited key, and the visitors sent twice, once as a list and once as an integer-keyed
 * map.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;
import com.cyvomex.w2luxottica.model.dto.VisitorDto;

import java.util.List;
import java.util.Map;

import lombok.ToString;

/**
 * The generated toString leaves out the inherited device id and visitor key, because Lombok does
 * not include the superclass by default.
 */
@ToString
public class DeviceVisitRequest extends CredentialsRequest{

    @SerializedName("intime")
    private String intime;

    @SerializedName("requestid")
    private String requestId;

    @SerializedName("toprint")
    private int toPrint;

    @SerializedName("visitedkey")
    private String visitedKey;

    @SerializedName("visitorarray")
    private List<VisitorDto> visitorArray;

    @SerializedName("visitorlist")
    private Map<Integer, VisitorDto> visitorList;

    @SerializedName("wifi")
    private int wifi;

    public DeviceVisitRequest(String deviceId, String visitorKey, String intime, String requestId, int toPrint,
                              String visitedKey, List<VisitorDto> visitorArray, Map<Integer, VisitorDto> visitorList,
                              int wifi) {
        super(deviceId, visitorKey);
        this.intime = intime;
        this.requestId = requestId;
        this.toPrint = toPrint;
        this.visitedKey = visitedKey;
        // Both collections are stored by reference, so later changes by the caller show up when
        // the body is serialized.
        this.visitorArray = visitorArray;
        this.visitorList = visitorList;
        this.wifi = wifi;
    }
}
