/*
 * Describes one bet option: its pool unit, type id, name, selection state, coupon amount limits
 * and a fixed-odd flag read from the JSON key isFob. Two computed properties turn the stored unit
 * and id into an amount and a BetType. The Parcel methods write and read the seven fields in the
 * same order.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.common.enums.BetType2 as BetType
import com.google.gson.annotations.SerializedName

data class TjkBets(
    @SerializedName("poolUnit") var poolUnit: Int = 0,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("minCouponAmount") var minCouponAmount: Double = 0.0,
    @SerializedName("maxCouponAmount") var maxCouponAmount: Double = 0.0,
    @SerializedName("isFob") var isFixedOddBet: Boolean = false,
) : Parcelable {

    /**
     * Dividing by 100.0 makes a poolUnit of 150 give 1.5, where integer division would give 1.
     */
    val poolUnitAmount: Double get() = poolUnit / 100.0
    /**
     * Recomputed on every access from the current type id.
     */
    val betType: BetType get() = BetType.fromBetTypeId(type)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(poolUnit)
        parcel.writeInt(type)
        parcel.writeString(name)
        // Booleans go out as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeDouble(minCouponAmount)
        parcel.writeDouble(maxCouponAmount)
        parcel.writeInt(if (isFixedOddBet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TjkBets> {
        override fun createFromParcel(parcel: Parcel): TjkBets = TjkBets(
            poolUnit = parcel.readInt(),
            type = parcel.readInt(),
            name = parcel.readString(),
            isSelected = parcel.readInt() != 0,
            minCouponAmount = parcel.readDouble(),
            maxCouponAmount = parcel.readDouble(),
            isFixedOddBet = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<TjkBets?> = arrayOfNulls(size)
    }
}
