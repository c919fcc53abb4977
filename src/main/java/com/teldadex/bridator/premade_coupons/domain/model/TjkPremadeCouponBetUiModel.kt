/*
 * Holds a bet type code and name, and converts them to and from a Parcel. A presence marker sits
 * before the optional type, and the name follows it.
 */
package com.teldadex.bridator.premade_coupons.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TjkPremadeCouponBetUiModel(
    var type: Int? = -1,
    var name: String? = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The property is copied to a local val so the non-null branch can pass it to writeInt as
        // a plain Int.
        val type = this.type
        // A null type writes only the marker 0, so it comes back as null rather than as the
        // default -1. A present type writes 1 and then the value.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TjkPremadeCouponBetUiModel> {
        override fun createFromParcel(parcel: Parcel): TjkPremadeCouponBetUiModel {
            return TjkPremadeCouponBetUiModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TjkPremadeCouponBetUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
