/*
 * Holds one runner's display data for a coupon detail and moves it across Android Parcels by hand.
 * writeToParcel emits the fields in declaration order, and the parcel constructor reads them back
 * in that same order, so the two must change together.
 */
package com.quararo.melbebex.domain.model.allsharing.coupon

import android.os.Parcel
import android.os.Parcelable

data class CouponDetailRunnerUiModel(
    val name: String?,
    val place: String?,
    val runnerNo: Int,
    val ganyan: Double?,
    val stableMate: Int,
    val isWinner: Boolean,
    val status: Boolean,
    val sortOrder: Int,
) : Parcelable {
  /**
   * Reads each field in exactly the order writeToParcel writes it; a ganyan flag of 0 becomes null
   * and no double is read.
   */
  constructor(
      parcel: android.os.Parcel
  ) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readInt(),
      if (parcel.readInt() == 0) null else parcel.readDouble(),
      parcel.readInt(),
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt()
  )

  override fun writeToParcel(
      parcel: android.os.Parcel,
      flags: Int
  ) {
    parcel.writeString(name)
    parcel.writeString(place)
    parcel.writeInt(runnerNo)
    // A 0/1 marker comes before the double, so a null ganyan costs one int and 2.5 is written as 1
    // then 2.5.
    if (ganyan == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(ganyan)
    }
    parcel.writeInt(stableMate)
    parcel.writeInt(if (isWinner) 1 else 0)
    parcel.writeInt(if (status) 1 else 0)
    parcel.writeInt(sortOrder)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<CouponDetailRunnerUiModel> {
    override fun createFromParcel(parcel: Parcel): CouponDetailRunnerUiModel = CouponDetailRunnerUiModel(parcel)

    override fun newArray(size: Int): Array<CouponDetailRunnerUiModel?> = arrayOfNulls(size)
  }
}
