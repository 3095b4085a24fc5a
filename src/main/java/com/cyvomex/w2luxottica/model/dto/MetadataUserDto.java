/*
 * Holds a user's id and two permission flags read from JSON; the fields are final and exposed
 * unchanged.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

public final class MetadataUserDto {
    @SerializedName("iduser")
    private final String username;

    @SerializedName("fl_employee")
    private final boolean isEmployee;

    @SerializedName("fl_otherReservationEnabled")
    private final boolean isAllowedReserveForColleagues;

    /**
     * Parameters come as username, then the colleague-reservation flag, then the employee flag.
     * This is not the field declaration order, so positional calls must follow this signature.
     */
    public MetadataUserDto(String username, boolean isAllowedReserveForColleagues,
                           boolean isEmployee) {
        this.username = username;
        this.isAllowedReserveForColleagues = isAllowedReserveForColleagues;
        this.isEmployee = isEmployee;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAllowedReserveForColleagues() {
        return isAllowedReserveForColleagues;
    }

    public boolean isEmployee() {
        return isEmployee;
    }
}
