/*
 * Carries a coupon status filter entry across a Parcel. writeToParcel and createFromParcel use the
 * same field order, id then text then selection, with the Boolean stored as 1 or 0.
 */
package com.teldadex.bridator.premade_coupons.ui.shared.filter

import android.os.Parcel
import android.os.Parcelable
import app.coupon.filter.FilterItem

data class CouponStatus(
    override val id: Int,
    override val text: String,
    override var isSelected: Boolean,
) : Parcelable, FilterItem(id, text, isSelected) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        // For example, a selected entry writes 1 and an unselected one writes 0; any nonzero value
        // is read back as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CouponStatus> {
        override fun createFromParcel(parcel: Parcel): CouponStatus {
            // Reads must follow the write order; the !! throws if the string slot holds null.
            return CouponStatus(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CouponStatus?> {
            return arrayOfNulls(size)
        }
    }
}
