/*
 * Holds one site's id, description, priority and end-of-reservation texts as an immutable
 * Gson-bound value. AreaDto and LocationDto use the same idSite and sitedescr keys.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

public final class SiteDto {

    @SerializedName("idSite")
    private final String id;

    @SerializedName("sitedescr")
    private final String description;

    /**
     * Priority is stored as given; nothing here sorts or ranks sites by it.
     */
    @SerializedName("priority")
    private final int priority;

    @SerializedName("endreservationlabel")
    private final String endReservationLabel;

    /**
     * The flag and the disclaimer text travel separately. The text can be present while the flag
     * is false, or null while it is true, so a reader of one cannot infer the state of the other.
     */
    @SerializedName("disclaimerendreservationflag")
    private final boolean disclaimerOnReservationEndIsNeeded;

    @SerializedName("disclaimerendreservationlabel")
    private final String disclaimerTextOnReservationEnd;

    public SiteDto(String id, String description, int priority, String endReservationLabel,
                   boolean disclaimerOnReservationEndIsNeeded,
                   String disclaimerTextOnReservationEnd) {
        this.id = id;
        this.description = description;
        this.priority = priority;
        this.endReservationLabel = endReservationLabel;
        this.disclaimerOnReservationEndIsNeeded = disclaimerOnReservationEndIsNeeded;
        this.disclaimerTextOnReservationEnd = disclaimerTextOnReservationEnd;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public int getPriority() {
        return priority;
    }

    public String getEndReservationLabel() {
        return endReservationLabel;
    }

    public boolean isDisclaimerOnReservationEndIsNeeded() {
        return disclaimerOnReservationEndIsNeeded;
    }

    public String getDisclaimerTextOnReservationEnd() {
        return disclaimerTextOnReservationEnd;
    }
}
