/*
 * Decodes a reservation list of locations together with the area's reservation status and its
 * reason, on top of the result fields.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;
import com.cyvomex.w2luxottica.model.dto.LocationDto;

import java.util.List;

public final class LocationsStatusResponse extends ResultResponse {

    @SerializedName("reservationList")
    private List<LocationDto> items;
    /**
     * Uses the same areaStatus key as AreasStatusResponse, but its own AreaStatus type also
     * carries a reason string.
     */
    @SerializedName("areaStatus")
    private AreaStatus areaStatus;

    public List<LocationDto> getItems() {
        return items;
    }

    public AreaStatus getAreaStatus() {
        return areaStatus;
    }

    public static final class AreaStatus {

        @SerializedName("reservationAllowed")
        private int reservationAllowed;
        @SerializedName("reason")
        private String reason;

        public int getReservationAllowed() {
            return reservationAllowed;
        }

        public String getReason() {
            return reason;
        }
    }
}
