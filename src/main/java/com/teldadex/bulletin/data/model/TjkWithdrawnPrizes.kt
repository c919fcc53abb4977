/*
 * Holds a withdrawn count, a numeric prize and its display text read by Gson, and makes them
 * Parcelable, writing an int, a double and a string in the order createFromParcel reads them.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TjkWithdrawnPrizes(
        @SerializedName("Withdrawn")
        var withdrawn: Int = 0,

        @SerializedName("Prize")
        private var prize: Double = 0.0,

        @SerializedName("PrizeText")
        var prizeText: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * prize is private but still travels through the parcel. Since equals is not overridden, two
     * instances compare by identity.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(withdrawn)
        dest.writeDouble(prize)
        dest.writeString(prizeText)
    }

    companion object CREATOR : Parcelable.Creator<TjkWithdrawnPrizes> {
        override fun createFromParcel(parcel: Parcel): TjkWithdrawnPrizes {
            return TjkWithdrawnPrizes(
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TjkWithdrawnPrizes?> {
            return arrayOfNulls(size)
        }
    }
}
