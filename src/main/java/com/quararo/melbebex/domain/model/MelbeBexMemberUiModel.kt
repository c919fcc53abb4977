/*
 * Carries one member's profile display data, with point and follower counts kept as strings, and
 * parcels all nineteen fields in declaration order. Booleans go out as 0/1 ints and come back
 * through a non-zero check. Every string is read with !!, so a null string in the parcel throws.
 * Reading is purely positional, so the writer and the creator must list the fields in the same
 * order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MelbeBexMemberUiModel(
    val bringPoint: String,
    val followBlockedStatus: Boolean,
    val followStatus: Boolean,
    val bannedStatus: Boolean,
    val gainPoint: String,
    val encryptedMemberId: String,
    val cupLevel: Int,
    val playableCouponCount: Int,
    val isAvatarMask: Boolean,
    val oddPoint: String,
    val avatarStatus: Int,
    val totalPoint: String,
    val isOwner: Boolean,
    val allowFollowPrivacyLevel: Boolean,
    val userOrder: Int,
    val profileImageUri: String,
    val followerCount: String,
    val username: String,
    val isCurrentMember: Boolean
) : Parcelable {

    /**
     * True only when the member is the owner and avatarStatus is exactly 0, so an owner with
     * avatarStatus 1 or -1 gives false.
     */
    fun isOwnerWithNoAvatarStatus(): Boolean {
        return isOwner && avatarStatus == 0
    }

    class MemberParcelCreator : Parcelable.Creator<MelbeBexMemberUiModel> {
        /**
         * Reads follow writeToParcel's order exactly. Since nothing in the parcel names the
         * fields, swapping two int reads such as cupLevel and playableCouponCount would silently
         * exchange their values rather than fail.
         */
        override fun createFromParcel(parcel: Parcel) = MelbeBexMemberUiModel(
            bringPoint = parcel.readString()!!,
            followBlockedStatus = parcel.readInt() != 0,
            followStatus = parcel.readInt() != 0,
            bannedStatus = parcel.readInt() != 0,
            gainPoint = parcel.readString()!!,
            encryptedMemberId = parcel.readString()!!,
            cupLevel = parcel.readInt(),
            playableCouponCount = parcel.readInt(),
            isAvatarMask = parcel.readInt() != 0,
            oddPoint = parcel.readString()!!,
            avatarStatus = parcel.readInt(),
            totalPoint = parcel.readString()!!,
            isOwner = parcel.readInt() != 0,
            allowFollowPrivacyLevel = parcel.readInt() != 0,
            userOrder = parcel.readInt(),
            profileImageUri = parcel.readString()!!,
            followerCount = parcel.readString()!!,
            username = parcel.readString()!!,
            isCurrentMember = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<MelbeBexMemberUiModel>(size)
    }

    override fun describeContents() = 0

    /**
     * allowFollowPrivacyLevel is a Boolean here, not a CommentPrivacyLevel, so it travels as a 0/1
     * int like the other flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bringPoint)
        dest.writeInt(if (followBlockedStatus) 1 else 0)
        dest.writeInt(if (followStatus) 1 else 0)
        dest.writeInt(if (bannedStatus) 1 else 0)
        dest.writeString(gainPoint)
        dest.writeString(encryptedMemberId)
        dest.writeInt(cupLevel)
        dest.writeInt(playableCouponCount)
        dest.writeInt(if (isAvatarMask) 1 else 0)
        dest.writeString(oddPoint)
        dest.writeInt(avatarStatus)
        dest.writeString(totalPoint)
        dest.writeInt(if (isOwner) 1 else 0)
        dest.writeInt(if (allowFollowPrivacyLevel) 1 else 0)
        dest.writeInt(userOrder)
        dest.writeString(profileImageUri)
        dest.writeString(followerCount)
        dest.writeString(username)
        dest.writeInt(if (isCurrentMember) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelbeBexMemberUiModel> = MemberParcelCreator()
    }
}
