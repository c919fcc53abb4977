/*
 * Holds two flags for a divider entry and makes them Parcelable, writing each Boolean as an int of
 * 1 or 0 so Android can rebuild an equal copy from the parcel.
 */
package com.quararo.melbebex.domain.model.extendedcoupon

import android.os.Parcel
import android.os.Parcelable

data class DividerUiModel(val isAllCoupon: Boolean, val isMostPlayed: Boolean) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes, and any nonzero int becomes true.
     */
    private constructor(parcel: Parcel) : this(
        isAllCoupon = parcel.readInt() != 0,
        isMostPlayed = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(if (isAllCoupon) 1 else 0)
        parcel.writeInt(if (isMostPlayed) 1 else 0)
    }

    override fun describeContents() = 0


    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<DividerUiModel> {
            override fun createFromParcel(parcel: Parcel) = DividerUiModel(parcel)

            override fun newArray(size: Int) = arrayOfNulls<DividerUiModel>(size)

        }
    }
}
