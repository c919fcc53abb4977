/*
 * Holds who a feed belongs to and whether it is limited to followers, and makes it Parcelable so
 * it can move between Android components. writeToParcel and the private Parcel constructor handle
 * the same five values in the same order.
 */
package com.quararo.melbebex.domain.model.extendedcoupon

import android.os.Parcel
import android.os.Parcelable

data class RestrictionUiModel(
    var encryptedMemberId: String,
    var userName: String,
    var isRestrictedToFollower: Boolean,
    val availableToFollowOwner: Boolean,
    val feedId: String
) : Parcelable {

    /**
     * Strings and Booleans are read here in exactly the order writeToParcel writes them, and each
     * Boolean comes back true for any nonzero int.
     */
    private constructor(parcel: Parcel) : this(
        encryptedMemberId = parcel.readString()!!,
        userName = parcel.readString()!!,
        isRestrictedToFollower = parcel.readInt() != 0,
        availableToFollowOwner = parcel.readInt() != 0,
        feedId = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(encryptedMemberId)
        parcel.writeString(userName)
        parcel.writeInt(if (isRestrictedToFollower) 1 else 0)
        parcel.writeInt(if (availableToFollowOwner) 1 else 0)
        parcel.writeString(feedId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<RestrictionUiModel> {
            override fun createFromParcel(parcel: Parcel) = RestrictionUiModel(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RestrictionUiModel>(size)

        }
    }
}
