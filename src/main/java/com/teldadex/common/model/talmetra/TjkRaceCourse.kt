/*
 * Holds a race course's type, status and weight as parsed from JSON by Gson, and moves them
 * through an Android Parcel and back; writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.teldadex.common.model.talmetra

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Race course information
 */
data class TjkRaceCourse(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("weight")
    val weight: Float? = null
) : Parcelable
{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(status)
        // Presence flag (0/1) followed by the value
        if (weight == null) {
            dest.writeInt(0)
        } else {
            // For example, a weight of 52.5 is written as 1 then 52.5; null writes only 0, and the
            // reader then skips readFloat.
            dest.writeInt(1)
            dest.writeFloat(weight)
        }
    }

    companion object CREATOR : Parcelable.Creator<TjkRaceCourse> {
        override fun createFromParcel(parcel: Parcel): TjkRaceCourse {
            return TjkRaceCourse(
                type = parcel.readString(),
                status = parcel.readString(),
                weight = if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<TjkRaceCourse?> {
            return arrayOfNulls(size)
        }
    }
}
