/*
 * Holds one race's probable columns in insertion order, plus a multiplier and a completion flag.
 * It is parceled as a column count, key and column pairs, then the two scalars. The columnMap
 * reference cannot be reassigned, but its contents can still change, which is how getOrPut callers
 * add columns.
 */
package com.teldadex.bulletin.data.repo

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class HRProbableRaceSelection(
    val columnMap: LinkedHashMap<Int, HRProbableColumnSelection> = linkedMapOf(),
    val multiplier: Int = 1,
    val isCompleteSelected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each column writes its own nested layout, so the reader must call
        // HRProbableColumnSelection's creator at the same point.
        dest.writeInt(columnMap.size)
        columnMap.forEach {
            dest.writeInt(it.key)
            it.value.writeToParcel(dest, flags)
        }
        dest.writeInt(multiplier)
        dest.writeInt(if (isCompleteSelected) 1 else 0)
    }

    class HRProbableRaceSelectionCreator : Parcelable.Creator<HRProbableRaceSelection> {
        override fun createFromParcel(parcel: Parcel): HRProbableRaceSelection {
            val columnMapSize = parcel.readInt()
            val columnMap = LinkedHashMap<Int, HRProbableColumnSelection>(columnMapSize)
            repeat(columnMapSize) {
                columnMap[
                        parcel.readInt()] =
                    HRProbableColumnSelection.CREATOR.createFromParcel(parcel)
            }
            // Kotlin evaluates arguments left to right, so multiplier is read before the boolean,
            // as written.
            return HRProbableRaceSelection(columnMap, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HRProbableRaceSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRProbableRaceSelection> = HRProbableRaceSelectionCreator()
    }
}
