/*
 * Subscription request for one event type on a device, with a string value. Gson writes eventType
 * as its code string, following the enum's SerializedName annotations.
 */
package com.teldadex.api.features.notification.model;

import com.teldadex.api.features.notification.enums.NotificationEventType;
import com.google.gson.annotations.SerializedName;

public class SubscriberPost {

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("eventType")
    public NotificationEventType eventType;

    @SerializedName("value")
    public String value;
}
