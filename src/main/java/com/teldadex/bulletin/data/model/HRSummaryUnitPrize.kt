/*
 * Holds a text, prize and description string that Gson fills from JSON by their serialized names,
 * and flattens them into an Android Parcel so an instance can be passed between components.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HRSummaryUnitPrize(
    @SerializedName("text") val text: String? = null,
    @SerializedName("prize") val prize: String? = null,
    @SerializedName("description") val description: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(prize)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRSummaryUnitPrize> {
        /**
         * Reads the three strings back in the same order writeToParcel wrote them, so any field
         * written as null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): HRSummaryUnitPrize {
            return HRSummaryUnitPrize(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HRSummaryUnitPrize?> {
            return arrayOfNulls(size)
        }
    }
}
