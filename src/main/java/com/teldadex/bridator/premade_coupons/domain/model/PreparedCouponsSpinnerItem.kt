/*
 * Wraps a TjkPremadeCouponBetUiModel as a BaseSpinnerItem and makes it Parcelable by delegating
 * entirely to the wrapped bet: writeToParcel adds nothing of its own, and SpinnerItemCreator
 * rebuilds the bet through its CREATOR.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcelable
import app.spinner.BaseSpinnerItem

class PreparedCouponsSpinnerItem(val bet: TjkPremadeCouponBetUiModel) : BaseSpinnerItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        bet.writeToParcel(dest, flags)
    }

    class SpinnerItemCreator() : Parcelable.Creator<PreparedCouponsSpinnerItem> {

        override fun createFromParcel(parcel: android.os.Parcel): PreparedCouponsSpinnerItem {
            // This reads exactly what the bet wrote, since no extra fields come before or after
            // it.
            return PreparedCouponsSpinnerItem(
                    bet = TjkPremadeCouponBetUiModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PreparedCouponsSpinnerItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreparedCouponsSpinnerItem> = SpinnerItemCreator()
    }

}
