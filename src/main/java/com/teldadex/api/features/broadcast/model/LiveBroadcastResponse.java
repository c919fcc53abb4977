/*
 * Pairs the stream launcher info, read from the JSON key launchInfo, with a PerformApiError;
 * errorCode has no serialized name, so Gson matches it by its field name.
 */
package com.teldadex.api.features.broadcast.model;

import com.google.gson.annotations.SerializedName;

public class LiveBroadcastResponse {

    @SerializedName("launchInfo")
    private StreamLauncher launchers;

    private PerformApiError errorCode;

    public PerformApiError getErrorCode() {
        return errorCode;
    }

    public StreamLauncher getLaunchers() {
        return launchers;
    }

    public void setErrorCode(PerformApiError errorCode) {
        this.errorCode = errorCode;
    }

    public void setLaunchers(StreamLauncher launchers) {
        this.launchers = launchers;
    }
}
