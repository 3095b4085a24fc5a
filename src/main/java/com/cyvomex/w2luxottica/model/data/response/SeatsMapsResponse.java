package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The seat maps of every floor the user may book on: each floor's image with its seats, and an
 * overlay image per area. Images are Base64 PNG strings; version names this set of maps.
 */
public final class SeatsMapsResponse
        extends ResultResponse {

    /**
     * Sent back on the next seat-maps request; an answer without floors leaves the maps of this
     * version in place.
     */
    @SerializedName("version")
    private String version;

    @SerializedName("floors")
    private List<Floor> floors;

    @SerializedName("areas")
    private List<Area> areas;

    public String getVersion() {
        return version;
    }

    public List<Floor> getFloors() {
        return floors;
    }

    public List<Area> getAreas() {
        return areas;
    }

    /**
     * Looked up by id alone for its image, and by id and siteId for its seats.
     */
    public static final class Floor {
        @SerializedName("id")
        private String id;

        @SerializedName("siteId")
        private String siteId;

        /**
         * Null or empty gives no bitmap, and the floor-bitmap call then fails.
         */
        @SerializedName("image")
        private String image;

        /**
         * Null when the payload has no "seats" key.
         */
        @SerializedName("seats")
        private List<Seat> seats;

        public String getId() {
            return id;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getImage() {
            return image;
        }

        public List<Seat> getSeats() {
            return seats;
        }
    }

    /**
     * A seat's rectangle in the floor image's pixels; id is the location id of LocationDto.
     */
    public static final class Seat {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        /**
         * A missing coordinate or size stays 0 under Gson, giving an empty rectangle at the image
         * origin.
         */
        @SerializedName("x")
        private int x;

        @SerializedName("y")
        private int y;

        @SerializedName("width")
        private int width;

        @SerializedName("height")
        private int height;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static final class Area {
        @SerializedName("id")
        private String id;

        /**
         * Null when the area has no overlay image.
         */
        @SerializedName("image")
        private String image;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
