/*
 * Carries a contact's mail, names, title and status as a mutable Lombok bean. The no-argument
 * constructor leaves every field null until a setter or Gson fills it, and equality compares all
 * five fields.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Setter
public class ContactDto implements Serializable {

    @SerializedName("mail")
    private String mail;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("title")
    private String title;

    @SerializedName("status")
    private String status;

}
