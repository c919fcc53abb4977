/*
 * Holds one horse's number and optional name, mapped from the JSON keys number and name, and
 * parcels them as an int followed by a string.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HRSummaryHorse(
    @SerializedName("number") val number: Int,
    @SerializedName("name") val name: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(number)
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRSummaryHorse> = SummaryHorseCreator()
    }

    class SummaryHorseCreator : Parcelable.Creator<HRSummaryHorse> {
        override fun createFromParcel(parcel: Parcel): HRSummaryHorse {
            // Fields are read in the order they were written, int then string; readString returns
            // null where a null name was written, so a missing name survives the round trip.
            return HRSummaryHorse(
                number = parcel.readInt(),
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HRSummaryHorse?> = arrayOfNulls(size)
    }
}
