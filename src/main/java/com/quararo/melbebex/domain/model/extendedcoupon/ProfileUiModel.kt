/*
 * Holds a user profile summary for display and makes it Parcelable. writeToParcel puts twelve
 * values into the parcel in a fixed order, and the private Parcel constructor reads them back in
 * that same order. CREATOR calls that constructor when Android rebuilds the object.
 */
package com.quararo.melbebex.domain.model.extendedcoupon

import android.os.Parcel
import android.os.Parcelable

data class ProfileUiModel(
    val userName: String,
    val profileImageUri: String,
    var followerCount: String,
    private val cupLevel: Int,
    val playCount: Int,
    val feedId: String,
    val isOwner: Boolean,
    val encryptedMemberId: String,
    private var avatarStatus: Int,
    private var followStatus: Boolean,
    val isMostPlayed: Boolean,
    private val playableCouponCount: Int
) : Parcelable {

    /**
     * The read order must match writeToParcel field for field, because reordering either side
     * shifts every later value into the wrong field. Each readString result is forced non-null,
     * which holds because only non-null Strings are written.
     */
    private constructor(parcel: Parcel) : this(
        userName = parcel.readString()!!,
        profileImageUri = parcel.readString()!!,
        followerCount = parcel.readString()!!,
        cupLevel = parcel.readInt(),
        playCount = parcel.readInt(),
        feedId = parcel.readString()!!,
        isOwner = parcel.readInt() != 0,
        encryptedMemberId = parcel.readString()!!,
        avatarStatus = parcel.readInt(),
        followStatus = parcel.readInt() != 0,
        isMostPlayed = parcel.readInt() != 0,
        playableCouponCount = parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(userName)
        parcel.writeString(profileImageUri)
        parcel.writeString(followerCount)
        parcel.writeInt(cupLevel)
        parcel.writeInt(playCount)
        parcel.writeString(feedId)
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeString(encryptedMemberId)
        parcel.writeInt(avatarStatus)
        parcel.writeInt(if (followStatus) 1 else 0)
        parcel.writeInt(if (isMostPlayed) 1 else 0)
        parcel.writeInt(playableCouponCount)
    }

    override fun describeContents() = 0

    /**
     * True only when isOwner is set and avatarStatus is exactly 0. For example, isOwner true with
     * avatarStatus 2 gives false.
     */
    val isOwnerWithNoAvatar: Boolean
        get() = isOwner && avatarStatus == 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ProfileUiModel> {
            override fun createFromParcel(parcel: Parcel) = ProfileUiModel(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ProfileUiModel>(size)

        }
    }
}
