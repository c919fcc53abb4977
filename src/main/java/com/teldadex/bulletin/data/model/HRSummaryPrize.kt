/*
 * Holds one bet type's prize data: its name, a nullable list of unit prizes and a total bonus
 * string, with mutable fields that Gson populates. It parcels the name, then a presence flag and
 * size ahead of the list elements, then totalBonuses. SummaryPrizeCreator reads that sequence back
 * in the same order.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HRSummaryPrize(
    @SerializedName("betTypeName") var betTypeName: String? = null,
    @SerializedName("prize") var prize: ArrayList<HRSummaryUnitPrize>? = arrayListOf(),
    @SerializedName("totalBonuses") var totalBonuses: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(betTypeName)
        if (prize != null) {
            dest.writeInt(1)
            // prize is a var, so Kotlin cannot smart-cast it after the null check, and the !! is
            // needed on each access.
            dest.writeInt(prize!!.size)
            for (item in prize!!) item.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(totalBonuses)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRSummaryPrize> = SummaryPrizeCreator()
    }

    class SummaryPrizeCreator : Parcelable.Creator<HRSummaryPrize> {
        override fun createFromParcel(parcel: Parcel): HRSummaryPrize {
            val betTypeName = parcel.readString()
            val hasPrize = parcel.readInt() != 0
            // A 0 flag yields null rather than an empty list, which keeps a null written by
            // writeToParcel distinct from an empty list.
            val prize = if (hasPrize) {
                val size = parcel.readInt()
                ArrayList<HRSummaryUnitPrize>(size).apply {
                    repeat(size) { add(HRSummaryUnitPrize.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            val totalBonuses = parcel.readString()
            return HRSummaryPrize(betTypeName, prize, totalBonuses)
        }

        override fun newArray(size: Int): Array<HRSummaryPrize?> = arrayOfNulls(size)
    }
}
