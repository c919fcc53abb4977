/*
 * Wraps one stream launcher URL read from the JSON key launcherURL, whose capitalisation differs
 * from the field name.
 */
package com.teldadex.api.features.broadcast.model;

import com.google.gson.annotations.SerializedName;

public class LauncherUrl {
    @SerializedName("launcherURL")
    private String launcherUrl;

    public String getLauncherUrl() {
        return launcherUrl;
    }

    public void setLauncherUrl(String launcherUrl) {
        this.launcherUrl = launcherUrl;
    }
}
