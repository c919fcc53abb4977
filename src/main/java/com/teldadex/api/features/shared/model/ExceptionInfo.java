/*
 * Error details from the API: a code, a technical message, a user-facing message, a transaction id
 * and extra information. Gson maps the object from JSON, and as a Parcelable it can be passed
 * between Android components. Parceling writes the five strings in one fixed order, and the
 * protected Parcel constructor, called through CREATOR, reads them back in that same order.
 */
package com.teldadex.api.features.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExceptionInfo implements Parcelable {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("userMessage")
    private String userMessage;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("additionalInformation")
    private String additionalInformation;

    /**
     * Android uses this to rebuild instances from a Parcel, so the field must stay public, static
     * and named CREATOR.
     */
    public static final Creator<ExceptionInfo> CREATOR = new Creator<ExceptionInfo>() {
        @Override
        public ExceptionInfo createFromParcel(Parcel in) {
            return new ExceptionInfo(in);
        }

        @Override
        public ExceptionInfo[] newArray(int size) {
            return new ExceptionInfo[size];
        }
    };

    public ExceptionInfo() {
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. All five fields are strings,
        // so swapping two lines would swap values without any error. Null strings come through the
        // round trip intact.
        dest.writeString(this.code);
        dest.writeString(this.message);
        dest.writeString(this.userMessage);
        dest.writeString(this.transactionId);
        dest.writeString(this.additionalInformation);
    }

    protected ExceptionInfo(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        this.userMessage = in.readString();
        this.transactionId = in.readString();
        this.additionalInformation = in.readString();
    }
}
