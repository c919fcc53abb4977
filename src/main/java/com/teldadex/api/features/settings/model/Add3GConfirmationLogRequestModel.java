/*
 * Request body that carries only a member id, which Gson writes under the JSON key memberId.
 */
package com.teldadex.api.features.settings.model;

import com.google.gson.annotations.SerializedName;

public class Add3GConfirmationLogRequestModel {

    @SerializedName("memberId")
    private int memberId;

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
