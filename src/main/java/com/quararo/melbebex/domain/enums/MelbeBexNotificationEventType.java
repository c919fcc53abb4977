/*
 * Lists the notification event kinds, each with an integer code that Gson reads and writes as its
 * string form, and that toString also returns.
 */
package com.quararo.melbebex.domain.enums;

import com.google.gson.annotations.SerializedName;

public enum MelbeBexNotificationEventType {
    /**
     * Codes run 1, 4, 5 through 9; no constant has 2 or 3, so Gson has nothing to map those
     * strings to.
     */
    @SerializedName("1") CouponSharing(1),
    @SerializedName("4") Announcement(4),
    @SerializedName("5") Score(5),
    @SerializedName("6") Goal(6),
    @SerializedName("7") Yellow(7),
    @SerializedName("8") Red(8),
    @SerializedName("9") Substitution(9);

    private final int value;

    MelbeBexNotificationEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
