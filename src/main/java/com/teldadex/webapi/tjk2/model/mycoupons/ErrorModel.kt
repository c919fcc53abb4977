/*
 * Holds an error message text, code and count, which Gson parses from the matching JSON keys, and
 * writes them to a Parcel in one fixed order.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ErrorModel(
    @SerializedName("errorMessageText") val errorMessageText: String = "",
    @SerializedName("errorCode") val errorCode: Int = 0,
    @SerializedName("errorCount") val errorCount: Int = 0
) : Parcelable {
    /**
     * The order must match writeToParcel: the message string, then the code, then the count; the
     * message is asserted non-null when read.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!,parcel.readInt(),parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessageText)
        parcel.writeInt(errorCode)
        parcel.writeInt(errorCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorModel> {
        override fun createFromParcel(parcel: Parcel): ErrorModel {
            return ErrorModel(parcel)
        }

        override fun newArray(size: Int): Array<ErrorModel?> {
            return arrayOfNulls(size)
        }
    }
}
