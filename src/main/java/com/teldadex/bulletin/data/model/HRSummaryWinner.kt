/*
 * Carries one horse entry from a JSON summary, with two optional lists of HRSummaryHorse, and
 * makes it Parcelable. writeToParcel writes the fixed fields, then each list as a presence flag, a
 * size and its elements. createFromParcel must read exactly that sequence, so the two methods have
 * to change together.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HRSummaryWinner(
    @SerializedName("horseNo") val number: Int,
    @SerializedName("horseName") val name: String? = null,
    @SerializedName("ganyan") val ganyan: Double = 0.0,
    @SerializedName("stableMates") val stableMates: ArrayList<HRSummaryHorse>? = ArrayList(),
    @SerializedName("scratchedRunners") val scratchedRunners: ArrayList<HRSummaryHorse>? = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeString(name)
        parcel.writeDouble(ganyan)

        // A leading 0 marks a null list and a 1 marks a present one, so null and an empty list
        // stay distinct after the round trip; for example, an empty list writes 1 then 0.
        if (stableMates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stableMates.size)
            for (i in stableMates) {
                // Each element is written inline through HRSummaryHorse's own writeToParcel, so
                // the reader must pass the same parcel to its CREATOR at this position.
                i.writeToParcel(parcel, flags)
            }
        }

        if (scratchedRunners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scratchedRunners.size)
            for (i in scratchedRunners) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRSummaryWinner> {
        override fun createFromParcel(parcel: Parcel): HRSummaryWinner {
            val number = parcel.readInt()
            val name = parcel.readString()
            val ganyan = parcel.readDouble()
            val stableMates: ArrayList<HRSummaryHorse>?
            if (parcel.readInt() == 0) {
                stableMates = null
            } else {
                // Reads the count written after the flag and decodes exactly that many horses,
                // which leaves the parcel positioned at the scratchedRunners block.
                val size = parcel.readInt()
                stableMates = ArrayList(size)
                for (i in 0 until size) stableMates.add(HRSummaryHorse.CREATOR.createFromParcel(parcel))
            }
            val scratchedRunners: ArrayList<HRSummaryHorse>?
            if (parcel.readInt() == 0) {
                scratchedRunners = null
            } else {
                val size = parcel.readInt()
                scratchedRunners = ArrayList(size)
                for (i in 0 until size) scratchedRunners.add(HRSummaryHorse.CREATOR.createFromParcel(parcel))
            }
            return HRSummaryWinner(number, name, ganyan, stableMates, scratchedRunners)
        }

        override fun newArray(size: Int): Array<HRSummaryWinner?> {
            return arrayOfNulls(size)
        }
    }
}
