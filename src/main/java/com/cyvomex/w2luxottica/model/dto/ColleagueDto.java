/*
 * Holds one colleague as read by Gson from JSON, with each field filled from the key named in its
 * SerializedName annotation; with final fields and only getters, an instance never changes once it
 * is built.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

/**
 * One colleague found by the user search; id holds the colleague's username.
 */
public final class ColleagueDto {

    @SerializedName("id")
    private final String id;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("email")
    private final String email;

    @SerializedName("username")
    private final String username;

    /**
     * Builds an instance directly; Gson fills the fields by reflection instead, so a key absent
     * from the JSON leaves that String null.
     */
    public ColleagueDto(String id, String firstName, String lastName, String email, String username) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }
}
