/*
 * Carries what Gson reads for stream access: a provider id, a bearer authorization string, the
 * stream URL and a highlight flag; a missing providerId stays 0.
 */
package com.teldadex.api.features.broadcast.model;

import com.google.gson.annotations.SerializedName;

public class StreamAccessResponse {

    @SerializedName("providerId")
    private int providerId;

    @SerializedName("bearerAuthorization")
    private String authorization;

    @SerializedName("url")
    private String streamUrl;

    /**
     * Boxed, so it stays null when the key is absent, and unboxing the result of
     * IsHighlightAvailable then throws.
     */
    @SerializedName("highLightAvailable")
    private Boolean isHighlightAvailable;

    public Boolean IsHighlightAvailable() {
        return isHighlightAvailable;
    }

    public String getAuthorization() {
        return authorization;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }
}
