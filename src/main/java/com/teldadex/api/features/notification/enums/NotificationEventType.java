/*
 * Notification event kinds, each paired with a numeric code; the codes skip 2 and 3.
 */
package com.teldadex.api.features.notification.enums;

import com.google.gson.annotations.SerializedName;

public enum NotificationEventType {

    /**
     * Each SerializedName string matches the code passed to the constructor, so Gson writes the
     * enum as that text (for example Goal as "6"), and toString returns the same text.
     */
    @SerializedName("1")
    CouponSharing(1),
    @SerializedName("4")
    Announcement(4),
    @SerializedName("5")
    Score(5),
    @SerializedName("6")
    Goal(6),
    @SerializedName("7")
    Yellow(7),
    @SerializedName("8")
    Red(8),
    @SerializedName("9")
    Substitution(9);

    private final int value;

    NotificationEventType(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
