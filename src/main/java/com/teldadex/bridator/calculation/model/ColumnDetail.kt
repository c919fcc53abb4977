/*
 * Holds one column's horse list and a cancelled flag, and flattens both into a Parcel and back.
 * Horses are written as a count followed by each Horse's own fields with no type marker.
 * createFromParcel must therefore read the same count and decode each entry with Horse.CREATOR, in
 * the same order.
 */
package com.teldadex.bridator.calculation.model

import android.os.Parcel
import android.os.Parcelable

data class ColumnDetail(
    var isCanceled: Boolean,
    var horses: ArrayList<PromotionCalculationItem.Horse>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isCanceled) 1 else 0)
        dest.writeInt(horses.size)
        horses.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ColumnDetail> {
        override fun createFromParcel(parcel: Parcel): ColumnDetail {
            val isCanceled = parcel.readInt() != 0
            val size = parcel.readInt()
            val horses = ArrayList<PromotionCalculationItem.Horse>(size)
            var index = 0
            while (index < size) {
                horses.add(PromotionCalculationItem.Horse.CREATOR.createFromParcel(parcel))
                index++
            }
            return ColumnDetail(isCanceled, horses)
        }

        override fun newArray(size: Int): Array<ColumnDetail?> {
            return arrayOfNulls(size)
        }
    }
}
