/*
 * A selectable coupon status that passes its id, text and selection up to SelectableItem. It
 * parcels itself as id, text and a 0/1 selection flag, and the nested creator reads them back in
 * the same order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.melbebex.model.SelectableItem

data class CouponStatus(
    override val id: Int,
    override val text: String,
    override var isSelected: Boolean
) : SelectableItem(id, text, isSelected), Parcelable {

    class CouponStatusParcelCreator : Parcelable.Creator<CouponStatus> {
        /**
         * Because text is read with !!, a null string at this position throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = CouponStatus(
            id = parcel.readInt(),
            text = parcel.readString()!!,
            isSelected = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<CouponStatus>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponStatus> = CouponStatusParcelCreator()
    }
}
