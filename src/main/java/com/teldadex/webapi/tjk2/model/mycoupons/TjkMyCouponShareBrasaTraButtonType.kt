/*
 * Button state that Gson decodes from the JSON values "0", "1" and "2", and that travels between
 * Android components as a Parcelable by its name.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class TjkMyCouponShareBrasaTraButtonType : Parcelable {
    @SerializedName("0")
    GONE,

    @SerializedName("1")
    VISIBLE,

    @SerializedName("2")
    DISABLED,
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written; createFromParcel rebuilds the constant with valueOf, which
        // throws on a null or unknown name.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TjkMyCouponShareBrasaTraButtonType> {
        override fun createFromParcel(parcel: Parcel): TjkMyCouponShareBrasaTraButtonType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TjkMyCouponShareBrasaTraButtonType?> {
            return arrayOfNulls(size)
        }
    }
}
