/*
 * Holds one reservation record as Gson binds it to JSON keys. It joins the seat, slot, area,
 * floor, site and area type identifiers with their descriptions, the reservation dates and slot
 * times, guest, owner and user details, and status flags. All thirty fields are final and set only
 * by the constructor, and every method just returns one field. Reading order therefore does not
 * matter, and no field is derived from another.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class LocationDto {

    /**
     * The int id is bound to idReservation, while the key idLocation feeds seatId below. Java
     * names differ from the keys, so search by the annotation string when tracing a payload field.
     */
    @SerializedName("idReservation")
    private final int id;

    @SerializedName("idLocation")
    private final String seatId;

    @SerializedName("idSlot")
    private final String slotId;

    @SerializedName("idArea")
    private final String areaId;

    @SerializedName("floor")
    private final String floor;

    @SerializedName("floordescr")
    private final String floorDescription;

    @SerializedName("descrArea")
    private final String areaDescription;

    @SerializedName("nameSlot")
    private final String slotName;

    @SerializedName("descrSlot")
    private final String slotDescription;

    /**
     * Dates are Date objects while the slot times are Strings. How the Date text is parsed depends
     * on the Gson instance used, not on this class.
     */
    @SerializedName("startDate")
    private final Date startDate;

    @SerializedName("endDate")
    private final Date endDate;

    /**
     * Slot start and end times are kept as raw strings, so any comparison or ordering of them is
     * textual unless callers parse them first.
     */
    @SerializedName("startTimeSlot")
    private final String startTimeSlot;

    @SerializedName("endTimeSlot")
    private final String endTimeSlot;

    @SerializedName("descrService")
    private final String serviceDescription;

    /**
     * As with every String here, a key missing from the JSON leaves the field null, and no check
     * ties the guest fields to the flags below.
     */
    @SerializedName("guestName")
    private final String guestName;

    @SerializedName("guestMail")
    private final String guestEmail;

    @SerializedName("idSite")
    private final String siteId;

    @SerializedName("sitedescr")
    private final String siteDescription;

    @SerializedName("idAreaType")
    private final String areaTypeId;

    @SerializedName("descrAreaType")
    private final String areaTypeDescription;

    @SerializedName("userOwnerName")
    private final String userOwnerName;

    @SerializedName("userOwnerMail")
    private final String userOwnerMail;

    @SerializedName("userName")
    private final String userName;

    @SerializedName("userMail")
    private final String userMail;

    /**
     * The reservation flags are independent booleans with no rule linking them; a missing key
     * reads as false.
     */
    @SerializedName("reserved")
    private final boolean reserved;

    @SerializedName("reservedByMe")
    private final boolean reservedByMe;

    @SerializedName("reservedForMe")
    private final boolean reservedForMe;

    @SerializedName("suspended")
    private final boolean suspended;

    /**
     * Kept as free text; no set of allowed values is enforced here.
     */
    @SerializedName("confirmationStatus")
    private final String confirmationStatus;

    @SerializedName("qrCodeEnabled")
    private final boolean qrCodeEnabled;

    /**
     * Takes the 30 values in field declaration order. Long runs of String and boolean parameters
     * mean a swapped argument still compiles and quietly stores data in the wrong field.
     */
    public LocationDto(int id, String seatId, String slotId, String areaId,
                       String floor, String floorDescription, String areaDescription, String slotName,
                       String slotDescription, Date startDate, Date endDate,
                       String startTimeSlot, String endTimeSlot, String serviceDescription,
                       String guestName, String guestEmail, String siteId, String siteDescription,
                       String areaTypeId, String areaTypeDescription, String userOwnerName,
                       String userOwnerMail, String userName, String userMail, boolean reserved,
                       boolean reservedByMe, boolean reservedForMe, boolean suspended,
                       String confirmationStatus, boolean qrCodeEnabled) {
        this.id = id;
        this.seatId = seatId;
        this.slotId = slotId;
        this.areaId = areaId;
        this.floor = floor;
        this.floorDescription = floorDescription;
        this.areaDescription = areaDescription;
        this.slotName = slotName;
        this.slotDescription = slotDescription;
        // Both Dates are kept as given, not copied, so the instances the caller passed stay shared
        // with this object.
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTimeSlot = startTimeSlot;
        this.endTimeSlot = endTimeSlot;
        this.serviceDescription = serviceDescription;
        this.guestName = guestName;
        this.guestEmail = guestEmail;
        this.siteId = siteId;
        this.siteDescription = siteDescription;
        this.areaTypeId = areaTypeId;
        this.areaTypeDescription = areaTypeDescription;
        this.userOwnerName = userOwnerName;
        this.userOwnerMail = userOwnerMail;
        this.userName = userName;
        this.userMail = userMail;
        this.reserved = reserved;
        this.reservedByMe = reservedByMe;
        this.reservedForMe = reservedForMe;
        this.suspended = suspended;
        this.confirmationStatus = confirmationStatus;
        this.qrCodeEnabled = qrCodeEnabled;
    }

    public int getId() {
        return id;
    }

    public String getSeatId() {
        return seatId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorDescription() {
        return floorDescription;
    }

    public String getAreaDescription() {
        return areaDescription;
    }

    public String getSlotName() {
        return slotName;
    }

    public String getSlotDescription() {
        return slotDescription;
    }

    /**
     * Returns the stored Date itself. Date is mutable, so a caller that changes it changes this
     * object too.
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Returns the same shared Date instance the constructor received; copy it before changing it.
     */
    public Date getEndDate() {
        return endDate;
    }

    public String getStartTimeSlot() {
        return startTimeSlot;
    }

    public String getEndTimeSlot() {
        return endTimeSlot;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getGuestEmail() {
        return guestEmail;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteDescription() {
        return siteDescription;
    }

    public String getAreaTypeId() {
        return areaTypeId;
    }

    public String getAreaTypeDescription() {
        return areaTypeDescription;
    }

    public String getUserOwnerName() {
        return userOwnerName;
    }

    public String getUserOwnerMail() {
        return userOwnerMail;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMail() {
        return userMail;
    }

    public boolean isReserved() {
        return reserved;
    }

    public boolean isReservedByMe() {
        return reservedByMe;
    }

    public boolean isReservedForMe() {
        return reservedForMe;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public String getConfirmationStatus() {
        return confirmationStatus;
    }

    public boolean isQrCodeEnabled() {
        return qrCodeEnabled;
    }
}
