/*
 * Decodes the personlist JSON array into a list of visits, whereas ContactListResponse reads the
 * same key as a keyed map.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;
import com.cyvomex.w2luxottica.model.dto.VisitDto;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class VisitListResponse
        extends ResultResponse {

    @SerializedName("personlist")
    private List<VisitDto> visitDtoList;

}
