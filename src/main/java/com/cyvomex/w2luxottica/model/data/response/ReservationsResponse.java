/*
 * Decodes the reservationList key into location entries, the same key and element type
 * LocationsStatusResponse reads, but without the area status.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;
import com.cyvomex.w2luxottica.model.dto.LocationDto;

import java.util.List;

public final class ReservationsResponse extends ResultResponse {

    @SerializedName("reservationList")
    private List<LocationDto> items;

    public List<LocationDto> getItems() {
        return items;
    }

}
