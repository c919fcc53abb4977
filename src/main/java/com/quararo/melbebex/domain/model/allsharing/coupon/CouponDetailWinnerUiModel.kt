/*
 * Carries a runner number and its winner flag as a Parcelable; the constructor reads the int and
 * then the flag in the order writeToParcel writes them.
 */
package com.quararo.melbebex.domain.model.allsharing.coupon

import android.os.Parcel
import android.os.Parcelable

data class CouponDetailWinnerUiModel(
    val runnerNo: Int,
    val isWinner: Boolean
) : Parcelable {
  constructor(parcel: android.os.Parcel) : this(parcel.readInt(), parcel.readInt() != 0)

  override fun writeToParcel(
      parcel: android.os.Parcel,
      flags: Int
  ) {
    parcel.writeInt(runnerNo)
    // The boolean travels as 1 or 0, and the reader treats any nonzero int as true.
    parcel.writeInt(if (isWinner) 1 else 0)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<CouponDetailWinnerUiModel> {
    override fun createFromParcel(parcel: Parcel): CouponDetailWinnerUiModel = CouponDetailWinnerUiModel(parcel)

    override fun newArray(size: Int): Array<CouponDetailWinnerUiModel?> = arrayOfNulls(size)
  }
}
