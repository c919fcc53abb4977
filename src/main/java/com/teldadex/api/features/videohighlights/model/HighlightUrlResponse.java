/*
 * Response saying whether a video highlight is available, with its URL, a provider id and a bearer
 * authorization value. Getters expose only the URL and the authorization value.
 */
package com.teldadex.api.features.videohighlights.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HighlightUrlResponse {

    @Expose
    @SerializedName("bearerAuthorization")
    private String bearerAuthorization;

    @Expose
    @SerializedName("highLightAvailable")
    private Boolean highLightAvailable;

    @Expose
    @SerializedName("providerId")
    private Integer providerId;

    @Expose
    @SerializedName("url")
    private String url;

    public String getBearerAuthorization() {
        return bearerAuthorization;
    }

    public String getUrl() {
        return url;
    }
}
