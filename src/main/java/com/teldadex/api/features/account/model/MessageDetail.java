/*
 * Wrapper that Gson fills with the detail items listed under messageDetails; getMessages returns
 * them as a raw ArrayList.
 */
package com.teldadex.api.features.account.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessageDetail {

    @SerializedName("messageDetails")
    private ArrayList<MessageDetailItem> messages;

    public ArrayList getMessages() {
        return messages;
    }

}
