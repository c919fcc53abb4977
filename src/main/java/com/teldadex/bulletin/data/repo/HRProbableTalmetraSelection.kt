/*
 * Maps race ids, which may be null, to race selections in insertion order. It is parceled as a
 * count, then a key marker and a race entry for each. A null key is a valid entry and survives the
 * round trip.
 */
package com.teldadex.bulletin.data.repo

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class HRProbableTalmetraSelection(val betMap: LinkedHashMap<Int?, HRProbableRaceSelection> = linkedMapOf()) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(betMap.size)
        betMap.forEach {
            // A null key is written as a single 0, otherwise 1 followed by the id
            dest.writeInt(
                it.key.let { id ->
                    if (id == null) {
                        0
                    } else {
                        // The argument is evaluated before the outer writeInt runs. So this 1 goes
                        // into the parcel first, and the id follows it.
                        dest.writeInt(1)
                        id
                    }
                }
            )
            it.value.writeToParcel(dest, flags)
        }
    }

    class HRProbableTalmetraSelectionCreator : Parcelable.Creator<HRProbableTalmetraSelection> {
        override fun createFromParcel(parcel: Parcel): HRProbableTalmetraSelection {
            val mapSize = parcel.readInt()
            val betMap = LinkedHashMap<Int?, HRProbableRaceSelection>(mapSize)
            repeat(mapSize) {
                // A 0 marker means a null key with no id after it; any other marker is followed by
                // the id.
                betMap[parcel.readInt().let { value ->
                    if (value == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                }] = HRProbableRaceSelection.CREATOR.createFromParcel(parcel)
            }
            return HRProbableTalmetraSelection(betMap)
        }

        override fun newArray(size: Int): Array<HRProbableTalmetraSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRProbableTalmetraSelection> = HRProbableTalmetraSelectionCreator()
    }
}
