/*
 * Carries the seat id and reservation id read from idlocation and idreservation alongside the
 * result fields.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

public final class ReserveSeatResponse
        extends ResultResponse {

    @SerializedName("idlocation")
    private String seatId;
    @SerializedName("idreservation")
    private String reservationId;

    public ReserveSeatResponse() {
    }

    /**
     * Passes result and description to the ResultResponse all-args constructor in that order, so
     * code can build a response without JSON.
     */
    public ReserveSeatResponse(String result, String description, String seatId, String reservationId) {
        super(result, description);
        this.seatId = seatId;
        this.reservationId = reservationId;
    }

    public String getSeatId() {
        return seatId;
    }

    public String getReservationId() {
        return reservationId;
    }

}
