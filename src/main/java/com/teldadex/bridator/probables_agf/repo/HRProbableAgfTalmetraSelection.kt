/*
 * Maps race ids, which may be null, to their race selections for one talmetra, and writes that map
 * to a Parcel and back. Each key is written as a presence flag plus the id, followed by its race
 * selection in place. The reader's order of calls must match this exactly.
 */
package com.teldadex.bridator.probables_agf.repo

import android.os.Parcel
import android.os.Parcelable

data class HRProbableAgfTalmetraSelection(
    val betMap: LinkedHashMap<Int?, HRProbableAgfRaceSelection> = LinkedHashMap()
) : Parcelable {


    constructor(parcel: Parcel) : this(
        (0 until parcel.readInt()).associateTo(LinkedHashMap<Int?, HRProbableAgfRaceSelection>()) {
            // A zero flag stands for the null race id, which getCurrentRaceColumns uses as a key
            // when no race is selected.
            val key = if (parcel.readInt() == 0) null else parcel.readInt()
            val value: HRProbableAgfRaceSelection =
                HRProbableAgfRaceSelection.CREATOR.createFromParcel(parcel)
            key to value
        },

        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(betMap.size)
            betMap.forEach { (key, value) ->
                key?.let {
                    writeInt(1)
                    writeInt(key)
                } ?: writeInt(0)
                value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRProbableAgfTalmetraSelection> {
        override fun createFromParcel(parcel: Parcel): HRProbableAgfTalmetraSelection {
            return HRProbableAgfTalmetraSelection(parcel)
        }

        override fun newArray(size: Int): Array<HRProbableAgfTalmetraSelection?> {
            return arrayOfNulls(size)
        }
    }
}
