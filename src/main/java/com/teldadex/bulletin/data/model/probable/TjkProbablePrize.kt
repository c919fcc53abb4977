/*
 * Holds one prize entry with an amount, a type and an order id. It is filled from JSON through the
 * Gson names and passed through a Parcel. Each nullable field is written as an int presence flag,
 * and the value follows only when it is present. The creator reads the fields back in the same
 * order.
 */
package com.teldadex.bulletin.data.model.probable

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TjkProbablePrize(
    @SerializedName("prize")
    var prize: Double? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("orderId")
    var orderId: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For prize = null, type = 3 and orderId = 7 the parcel gets 0, 1, 3, 1, 7. Any change to
        // this field order needs the same change in createFromParcel.
        when (prize == null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(prize!!)
            }
        }
        when (this.type == null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(this.type!!)
            }
        }
        when (orderId == null) {
            true -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(orderId!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TjkProbablePrize> {
        override fun createFromParcel(parcel: Parcel): TjkProbablePrize {
            return TjkProbablePrize(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TjkProbablePrize?> {
            return arrayOfNulls(size)
        }
    }
}
