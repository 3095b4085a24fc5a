package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One time slot of an area, as read by Gson from the slots of AreaDto; the times stay raw
 * "HH:mm" strings and order is an int that defaults to 0 when its key is missing.
 */
public final class AreaSlotDto {

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    /**
     * The times are kept as received and not checked here; a malformed value only fails where it
     * is parsed.
     */
    @SerializedName("startTime")
    private final String startTime;

    @SerializedName("endTime")
    private final String endTime;

    @SerializedName("order")
    private final int order;

    @SerializedName("description")
    private final String description;

    /**
     * The class has no no-arg constructor, so Gson bypasses this one when reading JSON, and any
     * missing key leaves its field null, or 0 for order.
     */
    public AreaSlotDto(String id, String name, String startTime, String endTime, int order,
                       String description) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.order = order;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getOrder() {
        return order;
    }

    public String getDescription() {
        return description;
    }
}
