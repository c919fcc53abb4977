/*
 * Carries a share-out range filter entry across a Parcel. Each optional bound is written as a
 * presence flag followed by the value only when it is present, and createFromParcel reads them
 * back in the same order.
 */
package com.teldadex.bridator.premade_coupons.ui.shared.filter

import android.os.Parcel
import android.os.Parcelable
import app.coupon.filter.FilterItem

data class ShareOutRange(
    override val id: Int,
    override val text: String,
    override var isSelected: Boolean,
    val shareOutMin: Int?,
    val shareOutMax: Int?,
) : Parcelable, FilterItem(id, text, isSelected) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        dest.writeInt(if (isSelected) 1 else 0)
        // For example, min null and max 5 write 0, then 1, 5, so a null bound takes a single int
        // in the stream.
        if(shareOutMin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shareOutMin!!)
        }
        if(shareOutMax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shareOutMax!!)
        }
    }



    companion object CREATOR : Parcelable.Creator<ShareOutRange> {
        override fun createFromParcel(parcel: Parcel): ShareOutRange {
            return ShareOutRange(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ShareOutRange?> {
            return arrayOfNulls(size)
        }
    }
}
