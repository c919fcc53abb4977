/*
 * Groups a list of TjkHorse under four integer ids and turns it into a Parcel: four ints, then the
 * horse count, then each horse's own fields. The CREATOR reads the same values in the same order,
 * so any change to one side needs the same change to the other.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable

data class SelectionGroup(
    val talmetraId: Int,
    val betTypeId: Int,
    val raceId: Int,
    val columnIndex: Int,
    val horses: List<TjkHorse>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectionGroup> {
        override fun createFromParcel(parcel: Parcel): SelectionGroup {
            val talmetraId = parcel.readInt()
            val betTypeId = parcel.readInt()
            val raceId = parcel.readInt()
            val columnIndex = parcel.readInt()
            // The count written by writeToParcel tells the reader how many horse records follow;
            // zero gives an empty list.
            val size = parcel.readInt()
            val horses = ArrayList<TjkHorse>(size)
            repeat(size) { horses.add(TjkHorse.CREATOR.createFromParcel(parcel)) }
            return SelectionGroup(talmetraId, betTypeId, raceId, columnIndex, horses)
        }

        override fun newArray(size: Int): Array<SelectionGroup?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(talmetraId)
        dest.writeInt(betTypeId)
        dest.writeInt(raceId)
        dest.writeInt(columnIndex)
        dest.writeInt(horses.size)
        // Horses are written without a class name, so the reader must call TjkHorse.CREATOR
        // directly and cannot use readParcelable.
        horses.forEach { it.writeToParcel(dest, flags) }
    }
}
