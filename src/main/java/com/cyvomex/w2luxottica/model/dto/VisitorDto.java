/*
 * Carries a visitor's company, name, kind and key. Gson maps each lowercase JSON key to a
 * camel-case field, Lombok's Data adds accessors, and Builder lets callers assemble instances
 * field by field.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class VisitorDto implements Serializable {

    @SerializedName(value = "company")
    private String company;

    @SerializedName(value = "firstname")
    private String firstName;

    @SerializedName(value = "lastname")
    private String lastName;

    @SerializedName(value = "kind")
    private String kind;

    @SerializedName(value = "visitorkey")
    private String visitorKey;
}
