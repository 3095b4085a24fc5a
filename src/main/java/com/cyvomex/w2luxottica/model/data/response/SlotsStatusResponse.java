/*
 * Decodes time slots, each pairing slot details with the areas and their free seat counts for that
 * slot. Its Area class reads the same JSON keys as AreasStatusResponse.Area, so the same area
 * payload can be decoded per slot here or on its own there.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SlotsStatusResponse extends ResultResponse {

    @SerializedName("slots")
    private List<Slot> slots;

    public List<Slot> getSlots() {
        return slots;
    }

    public static final class Slot {

        @SerializedName("slotInfo")
        private SlotInfo slotInfo;
        @SerializedName("areas")
        private List<Area> areas;

        public SlotInfo getSlotInfo() {
            return slotInfo;
        }

        public List<Area> getAreas() {
            return areas;
        }

        public static final class SlotInfo {

            /**
             * The order value from the JSON; the slot list keeps JSON order and is not sorted by
             * this field here.
             */
            @SerializedName("order")
            private int order;
            @SerializedName("idslot")
            private String id;
            @SerializedName("name")
            private String name;
            /**
             * Start and end hours stay as the raw strings from the JSON; no time format is parsed
             * or checked here.
             */
            @SerializedName("starthour")
            private String startTime;
            @SerializedName("endhour")
            private String endTime;
            @SerializedName("description")
            private String description;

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

        public static final class Area {

            @SerializedName("idArea")
            private String id;
            @SerializedName("idAreaType")
            private String typeId;
            @SerializedName("descrArea")
            private String description;
            /**
             * An absent freeLocations key leaves this at 0, the int default.
             */
            @SerializedName("freeLocations")
            private int freeSeatsCount;
            @SerializedName("idFloor")
            private String floorId;
            @SerializedName("floordescr")
            private String floorDescription;
            /**
             * Typed as AreasStatusResponse.Area.Status, so slot areas and plain areas share one
             * status class for the reservationAllowed key.
             */
            @SerializedName("areaStatus")
            private AreasStatusResponse.Area.Status status;

            public String getId() {
                return id;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getDescription() {
                return description;
            }

            public int getFreeSeatsCount() {
                return freeSeatsCount;
            }

            public String getFloorId() {
                return floorId;
            }

            public String getFloorDescription() {
                return floorDescription;
            }

            public AreasStatusResponse.Area.Status getStatus() {
                return status;
            }

            /**
             * Mirrors AreasStatusResponse.Area.Status, reading reservationAllowed as a raw
             * integer.
             */
            public static final class Status {

                @SerializedName("reservationAllowed")
                private int isReservationAllowed;

                public int getIsReservationAllowed() {
                    return isReservationAllowed;
                }

            }

        }

    }

}
