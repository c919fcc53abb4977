/*
 * Bundles lists of winner and scratch records, read by Gson and sent through a Parcel. Each list
 * is written as a presence flag, then its size and its items, with winners before scratches. The
 * Parcel constructor must consume them in that order, since every item reads its fields from the
 * same stream.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HRFobResults(
    @SerializedName("winners") val winners: ArrayList<HRFobResultWinner>? = arrayListOf(),
    @SerializedName("scratches") val scratches: ArrayList<HRFobResultScratch>? = arrayListOf()
) : Parcelable {
    /**
     * A flag of 0 yields null, not the empty-list default; for two winners the stream holds 1, 2
     * and then two winner records.
     */
    constructor(parcel: Parcel) : this(
        winners = (if (parcel.readInt() != 0) parcel.readInt() else null)?.let {
            val winners = ArrayList<HRFobResultWinner>()
            for (i in 0 until it) {
                winners.add(HRFobResultWinner.createFromParcel(parcel))
            }
            winners
        },
        scratches = (if (parcel.readInt() != 0) parcel.readInt() else null)?.let {
            val scratches = ArrayList<HRFobResultScratch>()
            for (i in 0 until it) {
                scratches.add(HRFobResultScratch.createFromParcel(parcel))
            }
            scratches
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (winners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(winners.size)
            winners.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (scratches == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scratches.size)
            scratches.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HRFobResults> {
        override fun createFromParcel(parcel: Parcel): HRFobResults {
            return HRFobResults(parcel)
        }

        override fun newArray(size: Int): Array<HRFobResults?> {
            return arrayOfNulls(size)
        }
    }
}
