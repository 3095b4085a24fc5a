/*
 * Carries the colleague list read from the users key alongside the inherited result fields.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;
import com.cyvomex.w2luxottica.model.dto.ColleagueDto;

import java.util.List;

public final class GetColleaguesResponse
        extends ResultResponse {

    @SerializedName("users")
    private final List<ColleagueDto> colleagues;

    /**
     * For code that builds the response directly; when decoding, Gson sets the final field by
     * reflection.
     */
    public GetColleaguesResponse(List<ColleagueDto> colleagues) {
        this.colleagues = colleagues;
    }

    public List<ColleagueDto> getColleagues() {
        return colleagues;
    }
}
