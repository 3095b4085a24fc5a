/*
 * Holds one area record as Gson reads it from or writes it to JSON. Each field is bound to the
 * exact, case-sensitive key in its @SerializedName, so renaming a Java field leaves the wire
 * format alone, but editing an annotation string changes it. All fields are final and set once by
 * the single constructor, and every method only returns a field. An instance therefore never
 * changes after creation, except through the slot list it shares with whoever supplied it.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AreaDto {

    @SerializedName("idArea")
    private final String id;

    @SerializedName("idTeam")
    private final String teamId;

    @SerializedName("priority")
    private final int priority;

    /**
     * Uses the same JSON key, idAreaType, that AreaTypeDto binds to its id.
     */
    @SerializedName("idAreaType")
    private final String areaTypeId;

    @SerializedName("mainArea")
    private final boolean isMainArea;

    @SerializedName("description")
    private final String description;

    @SerializedName("idFloor")
    private final String floorId;

    /**
     * Keys are not cased uniformly (idFloor beside floordescr, popupurl beside showMapAllowed).
     * Gson matches keys exactly, so each string must be copied as the payload spells it.
     */
    @SerializedName("floordescr")
    private final String floorDescription;

    /**
     * The three reservation limits are plain ints with no unit or range checked here. A key absent
     * from the JSON leaves an int at 0, a boolean at false and a String at null, so absence cannot
     * be told apart from an explicit zero or false.
     */
    @SerializedName("startInsertReservation")
    private final int startInsertReservation;

    @SerializedName("endDeleteReservation")
    private final int endDeleteReservation;

    @SerializedName("endModifyReservation")
    private final int endModifyReservation;

    @SerializedName("lunchEnabled")
    private final boolean isLunchEnabled;

    @SerializedName("guestEnabled")
    private final boolean isGuestEnabled;

    @SerializedName("showMapAllowed")
    private final boolean isMapAllowed;

    @SerializedName("popupenabled")
    private final boolean isPopupEnabled;

    @SerializedName("popupconfirmneeded")
    private final boolean isPopupConfirmNeeded;

    @SerializedName("popuptitle")
    private final String popupTitle;

    @SerializedName("popupdescr")
    private final String popupDescription;

    @SerializedName("popupurl")
    private final String popupUrl;

    @SerializedName("popupurltitle")
    private final String popupUrlTitle;

    /**
     * Stored and returned by reference with no copy or null check. A null or absent slots key
     * yields null from getSlots, and changes made to the list by any holder are seen here.
     */
    @SerializedName("slots")
    private final List<AreaSlotDto> slots;

    @SerializedName("idSite")
    private final String siteId;

    @SerializedName("sitedescr")
    private final String siteDescription;

    @SerializedName("selectorLocationDescr")
    private final String locationSelectorDescription;

    /**
     * This key is snake_case, unlike its neighbours, and AreaTypeDto binds a field to the same
     * key.
     */
    @SerializedName("slot_selection_by_time")
    private final boolean slotSelectionByTime;

    @SerializedName("qrCodeRequired")
    private final boolean qrCodeRequired;

    /**
     * qrCodeRequired and qrCodeFree are separate flags, and nothing in this class relates them, so
     * any combination of the two can be held.
     */
    @SerializedName("qrCodeFree")
    private final boolean qrCodeFree;

    /**
     * Takes the 27 values positionally, in the same order as the field declarations. Many
     * neighbouring parameters share a type (runs of Strings, ints and booleans), so a swapped
     * argument still compiles and silently lands in the wrong field. Gson fills fields directly
     * rather than through this constructor, so the order matters only to code that builds an
     * AreaDto by hand.
     */
    public AreaDto(String id, String teamId, int priority, String areaTypeId, boolean isMainArea,
                   String description, String floorId, String floorDescription,
                   int startInsertReservation, int endDeleteReservation,
                   int endModifyReservation, boolean isLunchEnabled, boolean isGuestEnabled,
                   boolean isMapAllowed, boolean isPopupEnabled,
                   boolean isPopupConfirmNeeded, String popupTitle,
                   String popupDescription, String popupUrl, String popupUrlTitle,
                   List<AreaSlotDto> slots, String siteId, String siteDescription,
                   String locationSelectorDescription, boolean slotSelectionByTime,
                   boolean qrCodeRequired, boolean qrCodeFree) {
        this.id = id;
        this.teamId = teamId;
        this.priority = priority;
        this.areaTypeId = areaTypeId;
        this.isMainArea = isMainArea;
        this.description = description;
        this.floorId = floorId;
        this.floorDescription = floorDescription;
        this.startInsertReservation = startInsertReservation;
        this.endDeleteReservation = endDeleteReservation;
        this.endModifyReservation = endModifyReservation;
        this.isLunchEnabled = isLunchEnabled;
        this.isGuestEnabled = isGuestEnabled;
        this.isMapAllowed = isMapAllowed;
        this.isPopupEnabled = isPopupEnabled;
        this.isPopupConfirmNeeded = isPopupConfirmNeeded;
        this.popupTitle = popupTitle;
        this.popupDescription = popupDescription;
        this.popupUrl = popupUrl;
        this.popupUrlTitle = popupUrlTitle;
        this.slots = slots;
        this.siteId = siteId;
        this.siteDescription = siteDescription;
        this.locationSelectorDescription = locationSelectorDescription;
        this.slotSelectionByTime = slotSelectionByTime;
        this.qrCodeRequired = qrCodeRequired;
        this.qrCodeFree = qrCodeFree;
    }

    public String getId() {
        return id;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getPriority() {
        return priority;
    }

    public String getAreaTypeId() {
        return areaTypeId;
    }

    public boolean isMainArea() {
        return isMainArea;
    }

    public String getDescription() {
        return description;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorDescription() {
        return floorDescription;
    }

    public int getStartInsertReservation() {
        return startInsertReservation;
    }

    public int getEndDeleteReservation() {
        return endDeleteReservation;
    }

    public int getEndModifyReservation() {
        return endModifyReservation;
    }

    public boolean isLunchEnabled() {
        return isLunchEnabled;
    }

    public boolean isGuestEnabled() {
        return isGuestEnabled;
    }

    public boolean isMapAllowed() {
        return isMapAllowed;
    }

    public boolean isPopupEnabled() {
        return isPopupEnabled;
    }

    public boolean isPopupConfirmNeeded() {
        return isPopupConfirmNeeded;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getPopupDescription() {
        return popupDescription;
    }

    public String getPopupUrl() {
        return popupUrl;
    }

    public String getPopupUrlTitle() {
        return popupUrlTitle;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<AreaSlotDto> getSlots() {
        return slots;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteDescription() {
        return siteDescription;
    }

    public String getLocationSelectorDescription() {
        return locationSelectorDescription;
    }

    public boolean isSlotSelectionByTime() {
        return slotSelectionByTime;
    }

    public boolean isQrCodeRequired() {
        return qrCodeRequired;
    }

    public boolean isQrCodeFree() {
        return qrCodeFree;
    }
}
