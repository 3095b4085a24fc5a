/*
 * Bundles area types, areas, lunches, sites, message group settings and a user record decoded from
 * one JSON body, together with the inherited result fields. All six fields are final and set
 * either through the constructor or by Gson when decoding, so the getters return exactly what was
 * decoded or passed in.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;
import com.cyvomex.w2luxottica.model.dto.AreaDto;
import com.cyvomex.w2luxottica.model.dto.AreaTypeDto;
import com.cyvomex.w2luxottica.model.dto.LunchDto;
import com.cyvomex.w2luxottica.model.dto.MessageGroupSettings;
import com.cyvomex.w2luxottica.model.dto.MetadataUserDto;
import com.cyvomex.w2luxottica.model.dto.SiteDto;

import java.util.List;

public final class MetadataResponse
        extends ResultResponse {

    @SerializedName("areaTypes")
    private final List<AreaTypeDto> areaTypes;

    @SerializedName("areas")
    private final List<AreaDto> areas;

    @SerializedName("lunches")
    private final List<LunchDto> lunches;

    @SerializedName("sites")
    private final List<SiteDto> sites;

    /**
     * The JSON key is messagesGroupSettings, with an s after message, while the field and getter
     * drop it.
     */
    @SerializedName("messagesGroupSettings")
    private final List<MessageGroupSettings> messageGroupSettings;

    @SerializedName("user")
    private final MetadataUserDto user;

    /**
     * Stores each argument as given; the lists are not copied here, so later changes by the caller
     * show through the getters.
     */
    public MetadataResponse(List<AreaTypeDto> areaTypes, List<AreaDto> areas, List<LunchDto> lunches, List<SiteDto> sites,
                            List<MessageGroupSettings> messageGroupSettings, MetadataUserDto user) {
        this.areaTypes = areaTypes;
        this.areas = areas;
        this.lunches = lunches;
        this.sites = sites;
        this.messageGroupSettings = messageGroupSettings;
        this.user = user;
    }

    public List<AreaTypeDto> getAreaTypes() {
        return areaTypes;
    }

    public List<AreaDto> getAreas() {
        return areas;
    }

    public List<LunchDto> getLunches() {
        return lunches;
    }

    public List<SiteDto> getSites() {
        return sites;
    }

    public List<MessageGroupSettings> getMessageGroupSettings() {
        return messageGroupSettings;
    }

    public MetadataUserDto getUser() {
        return user;
    }
}
