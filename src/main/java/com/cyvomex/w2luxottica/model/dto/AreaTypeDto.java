/*
 * Describes one area type as a JSON-bound Lombok bean. @Data adds getters, plus equals, hashCode
 * and toString over all eight fields. It adds setters for every field except the final
 * slotSelectionByTime, which @RequiredArgsConstructor makes the only constructor argument.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@RequiredArgsConstructor
@EqualsAndHashCode
@ToString
@Setter
public final class AreaTypeDto {

    @SerializedName("idAreaType")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("order")
    private int order;

    @SerializedName("mainArea")
    private boolean isMainArea;

    @SerializedName("visible")
    private boolean isVisible;

    @SerializedName("isAccessoryService")
    private boolean isAccessoryService;

    @SerializedName("slot_selection_by_time")
    private final boolean slotSelectionByTime;

    @SerializedName("reservation_by_areatype")
    private boolean reservationByAreaType;

    /**
     * Written by hand, so Lombok generates no getter of this name for the field.
     */
    public boolean isSlotSelectionByTime() {
        return slotSelectionByTime;
    }

    public boolean isReservationByAreaType() {
        return reservationByAreaType;
    }
}
