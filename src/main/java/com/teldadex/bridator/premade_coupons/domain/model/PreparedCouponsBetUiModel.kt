/*
 * Pairs a prepared-coupon spinner item with a description string and makes the pair Parcelable.
 * writeToParcel writes the item's own data and then the description. BetUiModelCreator reads them
 * back in that same order through the item's CREATOR, so the two orders must stay in step.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcelable

data class PreparedCouponsBetUiModel(
    val betItem: PreparedCouponsSpinnerItem,
    val betDescription: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        betItem.writeToParcel(dest, flags)
        dest.writeString(betDescription)
    }

    class BetUiModelCreator : Parcelable.Creator<PreparedCouponsBetUiModel> {

        override fun createFromParcel(source: android.os.Parcel): PreparedCouponsBetUiModel {
            // The item is read first because it was written first; the !! throws if the string
            // read back is null.
            return PreparedCouponsBetUiModel(
                betItem = PreparedCouponsSpinnerItem.CREATOR.createFromParcel(source),
                betDescription = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PreparedCouponsBetUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreparedCouponsBetUiModel> = BetUiModelCreator()
    }

}
