/*
 * Holds the column picks of one race, keyed by column index, along with a multiplier and a
 * completion flag, and writes them to a Parcel and back. Each column is written by its own
 * writeToParcel right after its key. Reading must therefore hand the same parcel to
 * HRProbableAgfColumnSelection's creator at that exact point.
 */
package com.teldadex.bridator.probables_agf.repo

import android.os.Parcel
import android.os.Parcelable

data class HRProbableAgfRaceSelection(
    val columnMap: LinkedHashMap<Int, HRProbableAgfColumnSelection> = LinkedHashMap(),
    val multiplier: Int = 1,
    val isCompleteSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        (0 until parcel.readInt()).associateTo(LinkedHashMap<Int, HRProbableAgfColumnSelection>()) {
            val key: Int = parcel.readInt()
            val value: HRProbableAgfColumnSelection =
                HRProbableAgfColumnSelection.CREATOR.createFromParcel(parcel)
            key to value
        },
        parcel.readInt(),
        (parcel.readInt() != 0)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(columnMap.size)
            columnMap.forEach { (key, value) ->
                writeInt(key)
                value.writeToParcel(parcel, flags)
            }
            writeInt(multiplier)
            writeInt(if (isCompleteSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRProbableAgfRaceSelection> {
        override fun createFromParcel(parcel: Parcel): HRProbableAgfRaceSelection {
            return HRProbableAgfRaceSelection(parcel)
        }

        override fun newArray(size: Int): Array<HRProbableAgfRaceSelection?> {
            return arrayOfNulls(size)
        }
    }
}
