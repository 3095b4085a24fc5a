/*
 * Holds one visit record read from JSON by Gson, with each field bound to its lowercase key;
 * Lombok's Data adds the accessors.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class VisitDto implements Serializable {

    @SerializedName(value = "visitedkey")
    private String visitedKey;

    @SerializedName(value = "id")
    private String id;

    /**
     * Entry time kept as text in the form MeetingMapper parses, dd/MM/yyyy HH:mm:ss.
     */
    @SerializedName(value = "intime")
    private String intime;

    @SerializedName(value = "status")
    private String status;
}
