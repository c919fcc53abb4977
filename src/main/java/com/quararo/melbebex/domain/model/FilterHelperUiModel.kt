package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is non-null. The event dates are plain strings and are never parsed here.
 */
data class FilterHelperUiModel(
    val betTypes: Int,  // Types of bets of the coupon
    val cupBringPoint: Int,  // Cup bring point
    val cupGainPoint: Int,  // Cup gain point
    val cupOddPoint: Int,  // Cup odd point
    val cupTotalPoint: Int,  // Total cup points
    val firstEventStartDate: String,  // Start date of the first event in the coupon
    val isCalculableCup: Boolean,  // Indicates if the cup is calculable
    val isPlayable: Boolean,  // Determines whether the coupon is playable
    val isScoreCalculated: Boolean,  // Indicates whether the score has been calculated
    val isTopWinnersCoupon: Boolean,  // Indicates whether the coupon is among the top winner coupons
    val isWinnersClubUser: Boolean,  // Indicates whether the user belongs to the winners' club
    val lastEventStartDate: String,  // Start date of the last event in the coupon
    val legsCount: Int,  // Count of the number of legs in the coupon
    val totalAmount: Double,  // Total amount
    val totalCouponCount: Int,  // Total count of the coupons
    val totalCouponsAmount: Double,  // Total amount of all the coupons
    val totalGain: Double,  // Total gain
    val totalOdd: Double,  // Total odds
    val totalWinningAmount: Double  // Total winning amount
) : Parcelable {

    // Writes the object data to the Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes is the wire format read back in createFromParcel.
        dest.writeInt(betTypes)
        dest.writeInt(cupBringPoint)
        dest.writeInt(cupGainPoint)
        dest.writeInt(cupOddPoint)
        dest.writeInt(cupTotalPoint)
        // Must be non-null, because the reader applies !! to it.
        dest.writeString(firstEventStartDate)
        // Booleans are stored as 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (isCalculableCup) 1 else 0)
        dest.writeInt(if (isPlayable) 1 else 0)
        dest.writeInt(if (isScoreCalculated) 1 else 0)
        dest.writeInt(if (isTopWinnersCoupon) 1 else 0)
        dest.writeInt(if (isWinnersClubUser) 1 else 0)
        dest.writeString(lastEventStartDate)
        dest.writeInt(legsCount)
        // Double and Int slots alternate here, and the reader must use readDouble and readInt in
        // the same places. A mismatch shifts every later field.
        dest.writeDouble(totalAmount)
        dest.writeInt(totalCouponCount)
        dest.writeDouble(totalCouponsAmount)
        dest.writeDouble(totalGain)
        dest.writeDouble(totalOdd)
        dest.writeDouble(totalWinningAmount)
    }

    // Returns 0 as no special file descriptors are needed for Parcelable
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterHelperUiModel> {
        // Creates an instance of FilterHelperUiModel from the Parcel
        override fun createFromParcel(parcel: Parcel): FilterHelperUiModel {
            // Arguments are read in exactly the order writeToParcel wrote them.
            return FilterHelperUiModel(
                betTypes = parcel.readInt(),
                cupBringPoint = parcel.readInt(),
                cupGainPoint = parcel.readInt(),
                cupOddPoint = parcel.readInt(),
                cupTotalPoint = parcel.readInt(),
                firstEventStartDate = parcel.readString()!!,
                isCalculableCup = parcel.readInt() != 0,
                isPlayable = parcel.readInt() != 0,
                isScoreCalculated = parcel.readInt() != 0,
                isTopWinnersCoupon = parcel.readInt() != 0,
                isWinnersClubUser = parcel.readInt() != 0,
                lastEventStartDate = parcel.readString()!!,
                legsCount = parcel.readInt(),
                totalAmount = parcel.readDouble(),
                totalCouponCount = parcel.readInt(),
                totalCouponsAmount = parcel.readDouble(),
                totalGain = parcel.readDouble(),
                totalOdd = parcel.readDouble(),
                totalWinningAmount = parcel.readDouble()
            )
        }

        // Creates an array of FilterHelperUiModel objects based on the given size
        override fun newArray(size: Int): Array<FilterHelperUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
