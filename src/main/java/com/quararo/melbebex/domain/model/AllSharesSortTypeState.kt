/*
 * Holds a previous and new sort choice and carries them through a Parcel by enum name.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import enums.SortType

data class AllSharesSortTypeState(
    val previousSortType: SortType?,
    val newSortType: SortType
): Parcelable {
    /**
     * A 0/1 flag is read first, then the previous name only when the flag is nonzero, then the new
     * name. valueOf throws if a stored name matches no SortType constant.
     */
    private constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else SortType.valueOf(source.readString()!!),
        SortType.valueOf(source.readString()!!)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The flag lets a null previous sort round-trip, since valueOf cannot take null.
        if (previousSortType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(previousSortType.name)
        }

        writeString(newSortType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllSharesSortTypeState> = object : Parcelable.Creator<AllSharesSortTypeState> {
            override fun createFromParcel(source: Parcel): AllSharesSortTypeState = AllSharesSortTypeState(source)
            override fun newArray(size: Int): Array<AllSharesSortTypeState?> = arrayOfNulls(size)
        }
    }
}
