/*
 * Holds one coupon row's display strings, filled from JSON by Gson and carried between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the seven fields in
 * the same order, because a Parcel stores no field names; if the orders differ, values land in the
 * wrong fields without any error.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TjkMyCouponsItemModel(
    @SerializedName("talmetraName")
    private var talmetraName: String? = null,

    @SerializedName("playDate")
    private var playDate: String? = null,

    @SerializedName("playTime")
    private var playTime: String? = null,

    @SerializedName("betTypeName")
    private var betTypeName: String? = null,

    @SerializedName("betRaces")
    private var betRaces: String? = null,

    @SerializedName("betAmount")
    private var betAmount: String? = null,

    @SerializedName("winAmount")
    private var winAmount: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes each nullable string in constructor order; writeString accepts null, and readString
     * later returns it as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(talmetraName)
        dest.writeString(playDate)
        dest.writeString(playTime)
        dest.writeString(betTypeName)
        dest.writeString(betRaces)
        dest.writeString(betAmount)
        dest.writeString(winAmount)
    }

    companion object CREATOR : Parcelable.Creator<TjkMyCouponsItemModel> {
        override fun createFromParcel(parcel: Parcel): TjkMyCouponsItemModel {
            // Reads the strings back positionally into the constructor, talmetraName first and
            // winAmount last, matching the write order.
            return TjkMyCouponsItemModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TjkMyCouponsItemModel?> =
            arrayOfNulls(size)
    }
}
