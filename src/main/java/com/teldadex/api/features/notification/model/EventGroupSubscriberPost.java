/*
 * Subscription toggle for one event group on a device. Gson writes the group enum by that enum's
 * own serialization, and isActive under its annotated key.
 */
package com.teldadex.api.features.notification.model;

import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventGroupType;
import com.google.gson.annotations.SerializedName;

public class EventGroupSubscriberPost {

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("eventGroup")
    public MelbeBexNotificationEventGroupType eventGroup;

    @SerializedName("isActive")
    public boolean isActive;
}
