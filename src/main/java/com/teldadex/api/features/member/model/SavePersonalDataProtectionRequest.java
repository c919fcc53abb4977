/*
 * Request body for saving personal data consent choices together with the page they were made on.
 * The two flags are boxed Booleans, so either may be passed as null, unlike the primitive booleans
 * used elsewhere in these models.
 */
package com.teldadex.api.features.member.model;

import com.google.gson.annotations.SerializedName;

public class SavePersonalDataProtectionRequest {

    @SerializedName("kvkAllowed")
    public Boolean kvkAllowed;

    @SerializedName("contactAllowed")
    public Boolean contactAllowed;

    @SerializedName("platformPage")
    public String platformPage;

    public SavePersonalDataProtectionRequest(Boolean kvkAllowed, Boolean contactAllowed, String platformPage) {
        this.kvkAllowed = kvkAllowed;
        this.contactAllowed = contactAllowed;
        this.platformPage = platformPage;
    }
}
