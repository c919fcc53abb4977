/*
 * Describes one race leg of a coupon, with its runner selections and winners, and parcels it by
 * hand. Nested runner and winner records are written inline, each list preceded by its size. The
 * parcel constructor rebuilds the lists by calling each type's CREATOR that many times, so reads
 * and writes must keep the same field order.
 */
package com.quararo.melbebex.domain.model.allsharing.coupon

import android.os.Parcel
import android.os.Parcelable

data class CouponLegUiModel(
    val title: String = "",
    val description: String = "",
    val raceName: String = "",
    val raceNo: Int,
    val raceTime: String = "",
    val selections: List<CouponDetailRunnerUiModel>,
    val winners: List<WinnersUiModel>,
    val canceledRace: Boolean = false,
    val hasResult: Boolean = false,
) : Parcelable {
  /**
   * The four strings are asserted non-null because the String fields written here are non-null; a
   * null read at this point throws.
   */
  constructor(
      parcel: android.os.Parcel
  ) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readString()!!,
      mutableListOf<CouponDetailRunnerUiModel>().apply {
        // The size written first decides how many runners to read; for a size of 3, the next three
        // runner records are consumed before the winners count.
        val size = parcel.readInt()
        repeat(size) {
          add(CouponDetailRunnerUiModel.createFromParcel(parcel))
        }
      },
      mutableListOf<WinnersUiModel>().apply {
        val size = parcel.readInt()
        repeat(size) {
          add(WinnersUiModel.createFromParcel(parcel))
        }
      },
      parcel.readInt() != 0,
      parcel.readInt() != 0
  )

  override fun writeToParcel(
      parcel: android.os.Parcel,
      flags: Int
  ) {
    parcel.writeString(title)
    parcel.writeString(description)
    parcel.writeString(raceName)
    parcel.writeInt(raceNo)
    parcel.writeString(raceTime)
    parcel.writeInt(selections.size)
    selections.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(winners.size)
    winners.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(if (canceledRace) 1 else 0)
    parcel.writeInt(if (hasResult) 1 else 0)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<CouponLegUiModel> {
    override fun createFromParcel(parcel: Parcel): CouponLegUiModel = CouponLegUiModel(parcel)

    override fun newArray(size: Int): Array<CouponLegUiModel?> = arrayOfNulls(size)
  }
}
