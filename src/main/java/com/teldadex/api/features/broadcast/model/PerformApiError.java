package com.teldadex.api.features.broadcast.model;

import com.google.gson.annotations.SerializedName;

/** The error the live-stream service returns in place of a launch info (LiveBroadcastResponse). */
public class PerformApiError {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
