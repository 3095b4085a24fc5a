/*
 * Holds one lunch shift as read by Gson, with each field taken from its named key; instances never
 * change once built.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One lunch shift of a site, as listed in the metadata.
 */
public final class LunchDto {

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    /**
     * siteId links the shift to its site as a raw string; no check here ties it to any site.
     */
    @SerializedName("siteId")
    private final String siteId;

    public LunchDto(String id, String name, String siteId) {
        this.id = id;
        this.name = name;
        this.siteId = siteId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSiteId() {
        return siteId;
    }
}
