/*
 * Request body that describes a member's device and app: app version, device model and brand, OS
 * version, screen size, carrier, default browser, jailbreak flag and connection counts. Callers
 * fill it through setters, and Gson writes each field under the key in its annotation. Renaming a
 * Java field therefore leaves the JSON unchanged, but editing an annotation string changes it.
 * There are no getters, because Gson reads the private fields directly by reflection.
 */
package com.teldadex.api.features.settings.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AppSpecRequest {

    /**
     * Primitive fields default to 0 or false when their setter is never called, so an unset value
     * is still sent instead of being left out.
     */
    @SerializedName("memberId")
    private int memberId;

    /**
     * Object fields that are never set stay null, and Gson leaves null fields out of the JSON by
     * default.
     */
    @SerializedName("udId")
    private String udId;

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("model")
    private String model;

    @SerializedName("brand")
    private String brand;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("screenWidth")
    private int screenWidth;

    @SerializedName("screenHeight")
    private int screenHeight;

    @SerializedName("gsmCarrier")
    private String gsmCarrier;

    @SerializedName("lastUsedDate")
    private Date lastUsedDate;

    @SerializedName("defaultBrowser")
    private String defaultBrowser;

    @SerializedName("isJailbroken")
    private boolean isJailbroken;

    @SerializedName("wifiConnectionCount")
    private int wifiConnectionCount;

    @SerializedName("cellularDataConnectionCount")
    private int cellularDataConnectionCount;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCellularDataConnectionCount(int cellularDataConnectionCount) {
        this.cellularDataConnectionCount = cellularDataConnectionCount;
    }

    public void setDefaultBrowser(String defaultBrowser) {
        this.defaultBrowser = defaultBrowser;
    }

    public void setGsmCarrier(String gsmCarrier) {
        this.gsmCarrier = gsmCarrier;
    }

    public void setIsJailbroken(boolean isJailbroken) {
        this.isJailbroken = isJailbroken;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setUdId(String udId) {
        this.udId = udId;
    }

    public void setWifiConnectionCount(int wifiConnectionCount) {
        this.wifiConnectionCount = wifiConnectionCount;
    }

}
