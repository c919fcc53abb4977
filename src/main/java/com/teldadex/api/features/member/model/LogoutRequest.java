/*
 * Logout request body carrying only the DeviceInfo passed to the constructor.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

public class LogoutRequest {

    @SerializedName("deviceInfo")
    public DeviceInfo deviceInfo;

    public LogoutRequest(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
