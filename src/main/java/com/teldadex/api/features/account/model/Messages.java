/*
 * Wrapper that Gson fills from the messages key; getMessages returns the untyped list, or null
 * when the key is absent.
 */
package com.teldadex.api.features.account.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Messages {

    @SerializedName("messages")
    private ArrayList<Message> messages;

    public ArrayList getMessages() {
        return messages;
    }
}
