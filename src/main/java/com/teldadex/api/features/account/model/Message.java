package com.teldadex.api.features.account.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One message in the member's inbox, as the list shows it.
 */
public class Message {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("date")
    private Date date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getDate() {
        return date;
    }
}
