/*
 * Pairs a channel id with an enabled flag as an immutable Gson-bound value; a missing enabled key
 * reads as false and a missing idChannel as null.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

public final class MessageChannelSettings {

    @SerializedName("idChannel")
    private final String channelId;

    @SerializedName("enabled")
    private final boolean isEnabled;

    public MessageChannelSettings(String channelId, boolean isEnabled) {
        this.channelId = channelId;
        this.isEnabled = isEnabled;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
