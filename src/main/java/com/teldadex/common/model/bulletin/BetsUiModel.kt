/*
 * Holds one bet type option for display and passes it between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must use the same field order, since Parcel values
 * carry no names.
 */
package com.teldadex.common.model.bulletin

import android.os.Parcel
import android.os.Parcelable
import com.teldadex.common.enums.BetType2 as TjkEnumBetTypes

data class BetsUiModel(
    val poolUnit: Int = 0, //Birim Tutar
    val type: Int = 0, //Bahis Türü
    val name: String? = null,
    var isSelected: Boolean = false,
    val minCouponAmount: Double = 0.0,
    val maxCouponAmount: Double = 0.0,
    val isFixedOddBet: Boolean = false,
    val tjkEnumBetTypes: TjkEnumBetTypes? = null,
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each read lines up with the write in the
     * same position; a boolean comes back true for any nonzero Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let {
            TjkEnumBetTypes.valueOf(parcel.readString()!!) // Read the enum value
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(poolUnit)
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeInt(if (isSelected) 1 else 0) // Boolean'ı Int'e çevir
        dest.writeDouble(minCouponAmount)
        dest.writeDouble(maxCouponAmount)
        dest.writeInt(if (isFixedOddBet) 1 else 0) // Boolean'ı Int'e çevir
        // A flag Int marks whether the enum follows: 0 means null and no name is written, while 1
        // means the constant's name comes next. The constructor turns that name back into a
        // constant with valueOf, which throws on an unknown name.
        if (tjkEnumBetTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tjkEnumBetTypes.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<BetsUiModel> {
        override fun createFromParcel(parcel: Parcel): BetsUiModel {
            return BetsUiModel(parcel)
        }

        override fun newArray(size: Int): Array<BetsUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
