/*
 * Immutable Gson body for a colleague search: token, language, area, slot, date and a free search
 * value. Unlike its siblings it has no null checks, so any field may be null.
 */
package com.cyvomex.w2luxottica.model.data.request;

import com.google.gson.annotations.SerializedName;

public final class GetColleaguesRequest {

    @SerializedName("token")
    private final String token;

    @SerializedName("language")
    private final String language;

    @SerializedName("idarea")
    private final String areaId;

    @SerializedName("idslot")
    private final String slotId;

    @SerializedName("date")
    private final String date;

    /**
     * This key is camel-cased, unlike the lower-case keys beside it; Gson writes it exactly as
     * given.
     */
    @SerializedName("searchValue")
    private final String searchValue;


    public GetColleaguesRequest(String token, String language, String areaId, String slotId, String date, String searchValue) {
        this.token = token;
        this.language = language;
        this.areaId = areaId;
        this.slotId = slotId;
        this.date = date;
        this.searchValue = searchValue;
    }
}
