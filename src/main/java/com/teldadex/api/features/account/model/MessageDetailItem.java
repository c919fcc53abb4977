/*
 * A Message with its content text added, read from the JSON key content.
 */
package com.teldadex.api.features.account.model;

import com.google.gson.annotations.SerializedName;

public class MessageDetailItem extends Message {

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

}
