/*
 * Holds one announcement filled by Gson from JSON and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order; only the content text has a getter.
 */
package com.teldadex.api.features.announcement.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Announcement implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("header")
    private String header;
    @SerializedName("spot")
    private String spot;
    @SerializedName("contentText")
    private String contentText;
    @SerializedName("image")
    private String image;
    @SerializedName("viewOrder")
    private Integer viewOrder;
    @SerializedName("createdDate")
    private Date createdDate;

    public String getContentText() {
        return contentText;
    }

    /**
     * Leaves every field null until Gson or the caller fills it.
     */
    public Announcement() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reads in the Parcel constructor must follow this exact order; writeValue lets a null
        // id or viewOrder survive the round trip.
        dest.writeValue(this.id);
        dest.writeString(this.header);
        dest.writeString(this.spot);
        dest.writeString(this.contentText);
        dest.writeString(this.image);
        dest.writeValue(this.viewOrder);
        // A null date goes out as -1 and any other date as its epoch milliseconds; the reader maps
        // -1 back to null.
        dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
    }

    protected Announcement(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.header = in.readString();
        this.spot = in.readString();
        this.contentText = in.readString();
        this.image = in.readString();
        this.viewOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        long tmpCreatedDate = in.readLong();
        this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
    }

    public static final Parcelable.Creator<Announcement> CREATOR = new Parcelable.Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel source) {
            return new Announcement(source);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };
}
