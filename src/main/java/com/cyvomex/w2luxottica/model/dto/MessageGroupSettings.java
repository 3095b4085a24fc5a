/*
 * Describes one message group, with its title and order, together with the per-channel enabled
 * flags it nests as MessageChannelSettings entries. One JSON object thus yields the group and all
 * its channels in a single parse.
 */
package com.cyvomex.w2luxottica.model.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MessageGroupSettings {

    @SerializedName("idMsgGroup")
    private final String messageGroupId;

    @SerializedName("title")
    private final String title;

    @SerializedName("descr")
    private final String description;

    @SerializedName("configEnabled")
    private final boolean isConfigEnabled;

    /**
     * Order is a plain int, and no sorting happens in this class.
     */
    @SerializedName("order")
    private final int order;

    @SerializedName("messageChannelSettings")
    private final List<MessageChannelSettings> messageChannelSettings;

    public MessageGroupSettings(String messageGroupId, String title, String description,
                                boolean isConfigEnabled, int order,
                                List<MessageChannelSettings> messageChannelSettings) {
        this.messageGroupId = messageGroupId;
        this.title = title;
        this.description = description;
        this.isConfigEnabled = isConfigEnabled;
        this.order = order;
        // The channel list is kept by reference without a copy. It is null when the key is absent,
        // and it reflects later changes made through the list.
        this.messageChannelSettings = messageChannelSettings;
    }

    public String getMessageGroupId() {
        return messageGroupId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isConfigEnabled() {
        return isConfigEnabled;
    }

    public int getOrder() {
        return order;
    }

    public List<MessageChannelSettings> getMessageChannelSettings() {
        return messageChannelSettings;
    }
}
