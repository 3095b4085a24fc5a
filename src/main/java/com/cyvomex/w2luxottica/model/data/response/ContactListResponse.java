/*
 * Decodes the personlist JSON object into a map, so each key of that object becomes a map key
 * pointing to its ContactDto.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;
import com.cyvomex.w2luxottica.model.dto.ContactDto;

import java.util.Map;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class ContactListResponse
        extends ResultResponse {

    @SerializedName("personlist")
    private Map<String, ContactDto> contactDtoMap;

}
