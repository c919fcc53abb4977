/*
 * Read-only response holding a code and a message that Gson fills from JSON; there are no setters.
 */
package com.teldadex.api.features.account.model;

import com.google.gson.annotations.SerializedName;

public class DrawMoneyResponse {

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
