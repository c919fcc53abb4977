/*
 * Holds an avatar's url and status strings, filled from JSON by Gson through the annotated keys,
 * and can be passed between Android components as a Parcelable. writeToParcel writes url and then
 * status. CREATOR builds an empty instance and reads both back in that same order through
 * readFromParcel, so the two methods must change together.
 */
package com.teldadex.api.features.member.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Avatar implements Parcelable {

    @SerializedName("url")
    private String url;
    @SerializedName("status")
    private String status;

    public final static Parcelable.Creator<Avatar> CREATOR = new Creator<Avatar>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Avatar createFromParcel(Parcel in) {
            Avatar instance = new Avatar();
            instance.readFromParcel(in);
            return instance;
        }

        public Avatar[] newArray(int size) {
            return (new Avatar[size]);
        }

    };

    /**
     * @return The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Reads url first and then status, matching writeToParcel; swapping either side would put each
     * value into the other field.
     */
    void readFromParcel(Parcel in) {
        url = (String) in.readValue(null);
        status = (String) in.readValue(null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        dest.writeValue(status);
    }

}
