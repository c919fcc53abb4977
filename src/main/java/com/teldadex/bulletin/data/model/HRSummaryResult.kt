/*
 * Holds one race result: a name, a total bonus string, nullable lists of unit prizes and legs, and
 * a last update time, as mapped from JSON by Gson. Parcelling writes the two strings first. Each
 * list follows as a 1 flag, its size and its elements, or as a lone 0 when null, and
 * lastUpdateTime comes last. SummaryResultCreator mirrors that order exactly. Each leg writes its
 * own nested flags and lists, so the parcel is one flat sequence that must be read in step.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HRSummaryResult(
    @SerializedName("name") val name: String? = null,
    @SerializedName("totalBonuses") val totalBonuses: String? = null,
    @SerializedName("unitPrize") val unitPrize: ArrayList<HRSummaryUnitPrize>? = arrayListOf(),
    @SerializedName("legs") val legs: ArrayList<HRSummaryLeg>? = arrayListOf(),
    @SerializedName("lastUpdateTime") val lastUpdateTime: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(totalBonuses)
        
        if (unitPrize != null) {
            dest.writeInt(1)
            dest.writeInt(unitPrize.size)
            for (prize in unitPrize) prize.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        
        // Legs are written after unit prizes; swapping these blocks without also swapping them in
        // createFromParcel would read leg data as unit prizes.
        if (legs != null) {
            dest.writeInt(1)
            dest.writeInt(legs.size)
            for (leg in legs) leg.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        
        dest.writeString(lastUpdateTime)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRSummaryResult> = SummaryResultCreator()
    }

    class SummaryResultCreator : Parcelable.Creator<HRSummaryResult> {
        override fun createFromParcel(parcel: Parcel): HRSummaryResult {
            val name = parcel.readString()
            val totalBonuses = parcel.readString()
            
            val unitPrize = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<HRSummaryUnitPrize>(size).apply {
                    repeat(size) { add(HRSummaryUnitPrize.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            
            // An empty list writes 1 then 0 and comes back as an empty list, while null writes
            // only 0 and comes back as null.
            val legs = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<HRSummaryLeg>(size).apply {
                    repeat(size) { add(HRSummaryLeg.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            
            val lastUpdateTime = parcel.readString()
            
            return HRSummaryResult(name, totalBonuses, unitPrize, legs, lastUpdateTime)
        }

        override fun newArray(size: Int): Array<HRSummaryResult?> = arrayOfNulls(size)
    }
}
