/*
 * Holds one race's bet state: columns in insertion order, a multiplier, several flags, an hour
 * string and an optional odds combination. copy() makes a new instance with its own column map,
 * and the parcel layout is mirrored field for field by the nested creator.
 */
package com.teldadex.bulletin.data.repo

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.bulletin.data.model.TjkOddCombination
import java.util.LinkedHashMap

data class HRBulletinRaceSelection(
    var columnMap: LinkedHashMap<Int, HRBulletinColumnSelection> = linkedMapOf(),
    var multiplier: Int = 1,
    var isCompleteSelected: Boolean = false,
    var sharedPlaySwitchState: Boolean = false,
    var isDeeplinkFlow: Boolean = false,
    var hour: String = "",
    var oddCombination: TjkOddCombination? = null
) : Parcelable {

    /**
     * The new LinkedHashMap keeps the column order, but its HRBulletinColumnSelection values and
     * oddCombination are the same objects as in the source. Changing a column through either
     * instance therefore shows in both.
     */
    fun copy(): HRBulletinRaceSelection {
        return HRBulletinRaceSelection().apply {
            columnMap = LinkedHashMap(this@HRBulletinRaceSelection.columnMap)
            multiplier = this@HRBulletinRaceSelection.multiplier
            isCompleteSelected = this@HRBulletinRaceSelection.isCompleteSelected
            sharedPlaySwitchState = this@HRBulletinRaceSelection.sharedPlaySwitchState
            isDeeplinkFlow = this@HRBulletinRaceSelection.isDeeplinkFlow
            hour = this@HRBulletinRaceSelection.hour
            oddCombination = this@HRBulletinRaceSelection.oddCombination
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is columns (count, then key and column for each), multiplier, three booleans
     * as 1 or 0, hour, then the odds combination behind a 0 or 1 marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(columnMap.size)
        columnMap.forEach {
            dest.writeInt(it.key)
            it.value.writeToParcel(dest, flags)
        }
        dest.writeInt(multiplier)
        dest.writeInt(if (isCompleteSelected) 1 else 0)
        dest.writeInt(if (sharedPlaySwitchState) 1 else 0)
        dest.writeInt(if (isDeeplinkFlow) 1 else 0)
        dest.writeString(hour)
        oddCombination.run {
            if (this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                this.writeToParcel(dest, flags)
            }
        }
    }

    class HRBulletinRaceSelectionCreator : Parcelable.Creator<HRBulletinRaceSelection> {
        override fun createFromParcel(parcel: Parcel): HRBulletinRaceSelection {
            val columnMapSize = parcel.readInt()
            val columnMap = LinkedHashMap<Int, HRBulletinColumnSelection>(columnMapSize)
            repeat(columnMapSize) {
                columnMap[parcel.readInt()] = HRBulletinColumnSelection.CREATOR.createFromParcel(parcel)
            }
            val multiplier = parcel.readInt()
            val isCompleteSelected = parcel.readInt() != 0
            val sharedPlaySwitchState = parcel.readInt() != 0
            val isDeeplinkFlow = parcel.readInt() != 0
            // hour is never null when written, so the non-null assertion matches the write side.
            val hour = parcel.readString()!!
            // A 0 marker means no odds combination was written, so nothing more is read for it.
            val oddCombination = if (parcel.readInt() == 0) null else TjkOddCombination.CREATOR.createFromParcel(parcel)
            return HRBulletinRaceSelection(
                columnMap,
                multiplier,
                isCompleteSelected,
                sharedPlaySwitchState,
                isDeeplinkFlow,
                hour,
                oddCombination
            )
        }

        override fun newArray(size: Int): Array<HRBulletinRaceSelection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HRBulletinRaceSelection> = HRBulletinRaceSelectionCreator()
    }
}
