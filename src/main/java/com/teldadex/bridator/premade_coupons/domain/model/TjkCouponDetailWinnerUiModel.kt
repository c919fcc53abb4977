/*
 * Holds a runner number and a winner flag, and converts them to and from a Parcel as two ints. The
 * reader expects the runner number first and then the flag.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TjkCouponDetailWinnerUiModel(
    var runnerNo: Int,
    var isWinner: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(runnerNo)
        // The flag is written as 1 or 0. On read, any nonzero int is treated as true.
        dest.writeInt(if (isWinner) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TjkCouponDetailWinnerUiModel> {
        override fun createFromParcel(parcel: Parcel): TjkCouponDetailWinnerUiModel {
            return TjkCouponDetailWinnerUiModel(
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Gives the Parcelable framework an empty typed array of the requested size, with every
         * slot null.
         */
        override fun newArray(size: Int): Array<TjkCouponDetailWinnerUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
