/*
 * Holds a race summary as two lists, results and prizes, which Gson fills from the JSON keys of
 * the same names. It is passed between Android components as a Parcelable. writeToParcel writes
 * each list as its size followed by every element's own parcel data. RaceSummaryCreator reads that
 * same sequence back in the same order, so the two must always change together.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HRRaceSummary(
    @SerializedName("results") val results: ArrayList<HRSummaryResult>,
    @SerializedName("prizes") val prizes: ArrayList<HRSummaryPrize>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Neither list has a presence flag, unlike the nullable lists in the other summary models;
        // only the count precedes the elements.
        dest.writeInt(results.size)
        for (result in results) result.writeToParcel(dest, flags)
        dest.writeInt(prizes.size)
        for (prize in prizes) prize.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRRaceSummary> = RaceSummaryCreator()
    }

    class RaceSummaryCreator : Parcelable.Creator<HRRaceSummary> {
        override fun createFromParcel(parcel: Parcel): HRRaceSummary {
            // With a count of two, repeat makes exactly two HRSummaryResult.CREATOR calls before
            // the prizes count is read.
            val resultsCount = parcel.readInt()
            val results = ArrayList<HRSummaryResult>(resultsCount).apply {
                repeat(resultsCount) { add(HRSummaryResult.CREATOR.createFromParcel(parcel)) }
            }
            val prizesCount = parcel.readInt()
            val prizes = ArrayList<HRSummaryPrize>(prizesCount).apply {
                repeat(prizesCount) { add(HRSummaryPrize.CREATOR.createFromParcel(parcel)) }
            }
            return HRRaceSummary(results, prizes)
        }

        override fun newArray(size: Int): Array<HRRaceSummary?> = arrayOfNulls(size)
    }
}
