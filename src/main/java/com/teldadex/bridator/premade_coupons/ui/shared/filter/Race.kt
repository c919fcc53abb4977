/*
 * Carries a race filter entry and its race number across a Parcel, writing id, text, selection
 * flag and raceNo in that order and reading them back in the same order.
 */
package com.teldadex.bridator.premade_coupons.ui.shared.filter

import android.os.Parcel
import android.os.Parcelable
import app.coupon.filter.FilterItem

data class Race(
    override val id: Int,
    override val text: String,
    override var isSelected: Boolean,
    val raceNo: Int,
) : Parcelable, FilterItem(id, text, isSelected) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        dest.writeInt(if (isSelected) 1 else 0)
        // raceNo goes last, so createFromParcel must read it as the fourth value; adding a field
        // means changing both methods in step.
        dest.writeInt(raceNo)
    }



    companion object CREATOR : Parcelable.Creator<Race> {
        override fun createFromParcel(parcel: Parcel): Race {
            // For example, the ints 3, then "R3", then 1, then 7 rebuild Race(3, "R3", true, 7).
            return Race(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Race?> {
            return arrayOfNulls(size)
        }
    }
}
