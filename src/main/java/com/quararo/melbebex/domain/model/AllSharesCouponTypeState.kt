/*
 * Records a coupon-type change between BetMode values as a Parcelable, using the same layout as
 * the status state. An Int flag marks whether a previous mode exists, its name is written only
 * when the flag is 1, and the required new mode's name follows.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.melbebex.model.BetMode

data class AllSharesCouponTypeState(
    val previousCouponType: BetMode?,
    val newCouponType: BetMode
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BetMode.valueOf(parcel.readString()!!),
        BetMode.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the flag before the optional name lets the reader know whether to consume one
        // string or two.
        if (previousCouponType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(previousCouponType.name)
        }

        parcel.writeString(newCouponType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllSharesCouponTypeState> {
        override fun createFromParcel(parcel: Parcel) = AllSharesCouponTypeState(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AllSharesCouponTypeState?>(size)
    }
}
