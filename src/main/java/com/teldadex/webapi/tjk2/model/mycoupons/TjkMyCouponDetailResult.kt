/*
 * Holds a runner number and whether that runner won, and carries both across an Android Parcel as
 * two ints, the boolean stored as 1 or 0.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkMyCouponDetailResult constructor(
    @SerializedName("runnerNo")
    private var runnerNo: Int = 0,
    @SerializedName("isWinner")
    private var isWinner: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(runnerNo)
        dest.writeInt(if (isWinner) 1 else 0)
    }

    /**
     * Reads runnerNo first and then the winner flag, the order writeToParcel writes them; any
     * nonzero int counts as true.
     */
    class ResultCreator : Parcelable.Creator<TjkMyCouponDetailResult> {
        override fun createFromParcel(parcel: Parcel): TjkMyCouponDetailResult {
            return TjkMyCouponDetailResult(
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TjkMyCouponDetailResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TjkMyCouponDetailResult> = ResultCreator()
    }
}
