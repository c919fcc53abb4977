/*
 * Holds a horse number, a nullable horse name and a ganyan value, and makes them Parcelable by
 * hand: writeToParcel writes the three fields in order, and CREATOR reads them back in that same
 * order.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TjkWinnersUiModel(

    val horseNo: Int,
    val horseName: String?,
    val ganyan: Double

) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(horseNo)
        dest.writeString(horseName)
        dest.writeDouble(ganyan)
    }

    class WinnersCreator : Parcelable.Creator<TjkWinnersUiModel> {
        /**
         * The reads must match the write order in writeToParcel, which is int, then string, then
         * double; reordering either side would put bytes into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = TjkWinnersUiModel(
            parcel.readInt(),
            parcel.readString(),
            parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<TjkWinnersUiModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TjkWinnersUiModel> = WinnersCreator()
    }
}
