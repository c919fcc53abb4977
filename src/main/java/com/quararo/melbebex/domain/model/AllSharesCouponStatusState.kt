/*
 * Records a coupon-status filter change as a Parcelable and stores each enum constant by its name.
 * The nullable previous value is written as a presence flag, 0 or 1, followed by its name only
 * when present. The new value's name comes last, and the constructor reads the fields in that same
 * order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.melbebex.model.CouponFilter

data class AllSharesCouponStatusState(
    val previousCouponStatus: CouponFilter?,
    val newCouponStatus: CouponFilter
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CouponFilter.valueOf(parcel.readString()!!),
        CouponFilter.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (previousCouponStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(previousCouponStatus.name)
        }

        parcel.writeString(newCouponStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This companion object is the static CREATOR that rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AllSharesCouponStatusState> {
        override fun createFromParcel(parcel: Parcel) = AllSharesCouponStatusState(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AllSharesCouponStatusState?>(size)
    }
}
