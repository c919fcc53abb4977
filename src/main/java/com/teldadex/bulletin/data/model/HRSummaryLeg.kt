/*
 * Holds one leg of a race result: its number, degree, winners, agf values, message,
 * unofficial-result flag and race number, as mapped from JSON by Gson. writeToParcel and
 * SummaryLegCreator share a fixed field order. Each nullable field that is not a string is
 * preceded by an int flag, 1 when present and 0 when null, so the reader can rebuild null rather
 * than an empty or zero value.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HRSummaryLeg(
    @SerializedName("number") val number: Int,
    @SerializedName("degree") val degree: String? = null,
    @SerializedName("winners") val winners: ArrayList<HRSummaryWinner>? = arrayListOf(),
    @SerializedName("agf") val agf: ArrayList<Int> = arrayListOf(),
    @SerializedName("message") val message: String? = null,
    @SerializedName("isUnofficialResult") val isUnofficialResult: Boolean? = false,
    @SerializedName("raceNo") val raceNo: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(number)
        dest.writeString(degree)
        // A null winners list writes just 0; a list of three writes 1, 3, then the three winners'
        // own parcel data.
        if (winners != null) {
            dest.writeInt(1)
            dest.writeInt(winners.size)
            for (winner in winners) winner.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // agf cannot be null, so it needs no flag: the values [4, 7] write 2, 4, 7.
        dest.writeInt(agf.size)
        for (agfValue in agf) dest.writeInt(agfValue)
        dest.writeString(message)
        
        if (isUnofficialResult != null) {
            dest.writeInt(1)
            // A Boolean? takes two ints: true writes 1, 1, false writes 1, 0, and null writes a
            // single 0.
            dest.writeInt(if (isUnofficialResult) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        
        if (raceNo != null) {
            dest.writeInt(1)
            dest.writeInt(raceNo)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRSummaryLeg> = SummaryLegCreator()
    }

    class SummaryLegCreator : Parcelable.Creator<HRSummaryLeg> {
        override fun createFromParcel(parcel: Parcel): HRSummaryLeg {
            val number = parcel.readInt()
            val degree = parcel.readString()
            
            val winners = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<HRSummaryWinner>(size).apply {
                    repeat(size) { add(HRSummaryWinner.CREATOR.createFromParcel(parcel)) }
                }
            } else null
            
            val agfSize = parcel.readInt()
            val agf = ArrayList<Int>(agfSize).apply {
                repeat(agfSize) { add(parcel.readInt()) }
            }
            
            val message = parcel.readString()
            
            // The flag has to be read first; the value int is consumed only when the flag is
            // nonzero, which matches the single 0 written for null.
            val isUnofficialResult = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            
            val raceNo = if (parcel.readInt() != 0) parcel.readInt() else null

            return HRSummaryLeg(number, degree, winners, agf, message, isUnofficialResult, raceNo)
        }

        override fun newArray(size: Int): Array<HRSummaryLeg?> = arrayOfNulls(size)
    }
}
