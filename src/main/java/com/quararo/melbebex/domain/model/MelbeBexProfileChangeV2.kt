/*
 * Reports profile changes: an optional follow-state pair, the updated coupon models and the feed
 * ids of coupons that changed. The pair goes through Java serialization, the coupons as a count
 * followed by each model, and the ids as a count followed by each string. The creator rebuilds
 * them in that order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.Pair

data class MelbeBexProfileChangeV2(
    var isUserFollowed: Pair<String, Boolean>? = null,
    val coupons: List<CouponUIModel>,
    val changedCouponFeedIds: Set<String>
) : Parcelable {

    class ProfileChangeParcelCreator : Parcelable.Creator<MelbeBexProfileChangeV2> {
        override fun createFromParcel(parcel: Parcel): MelbeBexProfileChangeV2 {
            // The cast is unchecked, and a null written for isUserFollowed reads back as null.
            val pair = parcel.readSerializable() as Pair<String, Boolean>?
            val coupons = List(parcel.readInt()) {
                CouponUIModel.CREATOR.createFromParcel(parcel)
            }
            val feedIds = List(parcel.readInt()) {
                // orEmpty turns a null string into an empty id, and toSet then collapses any
                // repeats, so the set can end up smaller than the count read.
                parcel.readString().orEmpty()
            }.toSet()
            return MelbeBexProfileChangeV2(pair, coupons, feedIds)
        }

        override fun newArray(size: Int) = arrayOfNulls<MelbeBexProfileChangeV2>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(isUserFollowed)
        dest.writeInt(coupons.size)
        coupons.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(changedCouponFeedIds.size)
        changedCouponFeedIds.forEach {
            dest.writeString(it)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelbeBexProfileChangeV2> = ProfileChangeParcelCreator()
    }
}
