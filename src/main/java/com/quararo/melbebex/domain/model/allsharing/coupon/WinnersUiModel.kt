/*
 * Holds a winning horse's number, name and optional ganyan, and writes them to a Parcel in
 * declaration order, which the parcel constructor reads back the same way; CouponLegUiModel embeds
 * these records inline.
 */
package com.quararo.melbebex.domain.model.allsharing.coupon

import android.os.Parcel
import android.os.Parcelable

data class WinnersUiModel(
    val horseNo: Int,
    val horseName: String?,
    val ganyan: Double?,
) : Parcelable {
  constructor(
      parcel: android.os.Parcel
  ) : this(
      parcel.readInt(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readDouble()
  )

  override fun writeToParcel(
      parcel: android.os.Parcel,
      flags: Int
  ) {
    parcel.writeInt(horseNo)
    parcel.writeString(horseName)
    // A presence flag is written before the double so the reader knows whether a value follows.
    if (ganyan == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(ganyan)
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<WinnersUiModel> {
    override fun createFromParcel(parcel: Parcel): WinnersUiModel = WinnersUiModel(parcel)

    override fun newArray(size: Int): Array<WinnersUiModel?> = arrayOfNulls(size)
  }
}
