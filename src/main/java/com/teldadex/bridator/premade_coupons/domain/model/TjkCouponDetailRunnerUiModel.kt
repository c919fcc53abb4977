/*
 * Holds one runner's display data for a coupon detail and converts it to and from an Android
 * Parcel. writeToParcel and createFromParcel must use the same field order: name, place, runner
 * number, a null marker with an optional ganyan value, stable mate, two booleans, then sort order.
 * If one side changes, the other must change the same way.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TjkCouponDetailRunnerUiModel(
    var name: String?,
    var place: String?,
    var runnerNo: Int,
    var ganyan: Double?,
    var stableMate: Int,
    var isWinner: Boolean,
    var status: Boolean,
    var sortOrder: Int
): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(place)
        dest.writeInt(runnerNo)
        // The property is copied to a local val so that Kotlin can smart-cast it to a non-null
        // Double in the else branch, because var properties cannot be smart-cast.
        val ganyan = this.ganyan
        // A leading int marks whether the value is present: 0 means null and no double follows,
        // and 1 means a double comes next. The reader checks this marker before it reads a double.
        if (ganyan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(ganyan)
        }
        dest.writeInt(stableMate)
        // Parcel here stores booleans as ints, 1 for true and 0 for false. On read, any nonzero
        // value becomes true.
        dest.writeInt(if (isWinner) 1 else 0)
        dest.writeInt(if (status) 1 else 0)
        dest.writeInt(sortOrder)
    }

    companion object CREATOR : Parcelable.Creator<TjkCouponDetailRunnerUiModel> {
        override fun createFromParcel(parcel: Parcel): TjkCouponDetailRunnerUiModel {
            // Kotlin evaluates constructor arguments left to right, so the reads happen in
            // parameter order and must match the order in writeToParcel.
            return TjkCouponDetailRunnerUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TjkCouponDetailRunnerUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
