/*
 * Parcelable bank record with an id, a code and a name, filled from JSON by Gson. writeToParcel
 * and the Parcel constructor handle the fields in the same order (id, code, name), because Parcel
 * reads values back by position.
 */
package com.teldadex.api.features.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Bank implements Parcelable{

    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private int code;
    @SerializedName("name")
    private String name;

    public static final Creator<Bank> CREATOR = new Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel in) {
            return new Bank(in);
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };

    /**
     * Creates an empty instance whose fields keep their default values until deserialization fills
     * them.
     */
    public Bank() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.code);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Bank(Parcel in) {
        this.id = in.readInt();
        this.code = in.readInt();
        this.name = in.readString();
    }
}
