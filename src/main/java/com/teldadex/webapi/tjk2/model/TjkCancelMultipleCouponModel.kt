/*
 * Carries a single requestId, which Gson maps from the JSON key of the same name, and lets it pass
 * between Android components as a Parcelable.
 */
package com.teldadex.webapi.tjk2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TjkCancelMultipleCouponModel(
    @SerializedName("requestId") val requestId: String = ""
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel writes, and asserts it is non-null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(requestId)
        }
    }

    companion object CREATOR : Parcelable.Creator<TjkCancelMultipleCouponModel> {
        override fun createFromParcel(parcel: Parcel): TjkCancelMultipleCouponModel {
            return TjkCancelMultipleCouponModel(parcel)
        }

        override fun newArray(size: Int): Array<TjkCancelMultipleCouponModel?> {
            return arrayOfNulls(size)
        }
    }
}
