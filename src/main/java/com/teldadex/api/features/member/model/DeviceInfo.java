/*
 * Describes the calling device with public string fields and an integer login auth type, written
 * by Gson under the annotated keys. It is embedded in the login, logout and member save requests.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    @SerializedName("agent")
    public String agent;

    @SerializedName("appVersion")
    public String appVersion;

    @SerializedName("model")
    public String model;

    @SerializedName("osName")
    public String osName;

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("adid")
    public String adid;

    @SerializedName("loginAuthType")
    public int loginAuthType;
}
