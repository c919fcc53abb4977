/*
 * Request body carrying a message title and text, which Gson serializes under the keys title and
 * message.
 */
package com.teldadex.api.features.account.model;

import com.google.gson.annotations.SerializedName;

public class CreateMessageRequestModel {

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    public CreateMessageRequestModel(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
