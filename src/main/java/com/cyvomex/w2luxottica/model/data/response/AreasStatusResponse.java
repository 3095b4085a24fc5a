/*
 * Decodes a ResultResponse that also lists areas, each with its type, floor, description, free
 * seat count and a nested reservation status. Gson fills each field from the JSON key named in its
 * SerializedName, and callers read the values through plain getters.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AreasStatusResponse
        extends ResultResponse {

    @SerializedName("areas")
    private List<Area> areas;

    public List<Area> getAreas() {
        return areas;
    }

    public static final class Area {

        @SerializedName("idArea")
        private String id;
        @SerializedName("idAreaType")
        private String typeId;
        @SerializedName("descrArea")
        private String description;
        /**
         * An absent freeLocations key leaves this at 0, the int default, so a missing count reads
         * the same as no free seats.
         */
        @SerializedName("freeLocations")
        private int freeSeatsCount;
        @SerializedName("idFloor")
        private String floorId;
        @SerializedName("floordescr")
        private String floorDescription;
        @SerializedName("areaStatus")
        private Status status;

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

        public Status getStatus() {
            return status;
        }

        public static final class Status {

            /**
             * Kept as the raw integer from the JSON rather than a boolean; this class does not
             * interpret its values.
             */
            @SerializedName("reservationAllowed")
            private int isReservationAllowed;

            public int getIsReservationAllowed() {
                return isReservationAllowed;
            }
        }
    }
}
