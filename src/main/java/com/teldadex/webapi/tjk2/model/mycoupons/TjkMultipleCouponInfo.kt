/*
 * Holds one coupon's id and date, read from JSON under either the played or the reserve field
 * names. It is passed between Android components as a Parcelable.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkMultipleCouponInfo(
    @SerializedName(
        value = "tjkCouponId",
        alternate = ["reserveNo"],
    ) val tjkCouponId: String = "",
    @SerializedName(
        value = "playedDate",
        alternate = ["reserveDate"],
    ) val playedDate: String = "",
    @SerializedName(
        value = "playedDateEpoch",
        alternate = ["reserveDateEpoch"]
    ) val playedDateEpoch: Long = 0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tjkCouponId)
        parcel.writeString(playedDate)
        parcel.writeLong(playedDateEpoch)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TjkMultipleCouponInfo> {
        /**
         * Reads in the order writeToParcel wrote: two strings, then the long; changing only one of
         * the two orders would mix up the fields.
         */
        override fun createFromParcel(parcel: Parcel): TjkMultipleCouponInfo =
            TjkMultipleCouponInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<TjkMultipleCouponInfo?> = arrayOfNulls(size)
    }
}
