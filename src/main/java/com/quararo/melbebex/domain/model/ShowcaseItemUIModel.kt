/*
 * Holds one member entry of a showcase list and copies its sixteen fields into a Parcel and back.
 * Booleans travel as 0 or 1 ints, and strings and ints go as they are, in declaration order. The
 * creator reads them back in that same order, so adding or moving a field means changing both
 * sides together.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ShowcaseItemUIModel(
    val valueText : String,
    val avatarPassive : Boolean,
    val followStatus : Boolean,
    val bannedStatus : Boolean,
    val encryptedMemberId : String,
    val cupLevel : Int,
    val playableCouponCount : Int,
    val followTitle : String,
    val isAllow : Boolean,
    val avatarStatus : Int,
    val isOwner : Boolean,
    val profileImageUri : String,
    val value : String,
    val followerCount : String,
    val order : Int,
    val username : String
) : Parcelable {
    /**
     * True only when the member is the owner and avatarStatus is 0. The property below needs its
     * JVM getter renamed because a Kotlin property called isOwnerWithDefaultAvatar would otherwise
     * get a getter with the same name and signature as this function.
     */
    fun isOwnerWithDefaultAvatar() = isOwner && avatarStatus == 0

    /** The function above under the showcase list's property name. */
    @get:JvmName("ownerWithDefaultAvatar")
    val isOwnerWithDefaultAvatar: Boolean get() = isOwnerWithDefaultAvatar()
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every string field is non-null, so writeString never stores a null here, which the creator's
     * non-null assertions depend on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(valueText)
        dest.writeInt(if (avatarPassive) 1 else 0)
        dest.writeInt(if (followStatus) 1 else 0)
        dest.writeInt(if (bannedStatus) 1 else 0)
        dest.writeString(encryptedMemberId)
        dest.writeInt(cupLevel)
        dest.writeInt(playableCouponCount)
        dest.writeString(followTitle)
        dest.writeInt(if (isAllow) 1 else 0)
        dest.writeInt(avatarStatus)
        dest.writeInt(if (isOwner) 1 else 0)
        dest.writeString(profileImageUri)
        dest.writeString(value)
        dest.writeString(followerCount)
        dest.writeInt(order)
        dest.writeString(username)
    }

    class ShowcaseItemUIModelCreator : Parcelable.Creator<ShowcaseItemUIModel> {
        override fun createFromParcel(parcel: Parcel): ShowcaseItemUIModel {
            with(parcel) {
                // Named arguments only label the values; the reads still run top to bottom as
                // written, so their order must match writeToParcel, not the constructor.
                return ShowcaseItemUIModel(
                    valueText = readString()!!,
                    avatarPassive = readInt() != 0,
                    followStatus = readInt() != 0,
                    bannedStatus = readInt() != 0,
                    encryptedMemberId = readString()!!,
                    cupLevel = readInt(),
                    playableCouponCount = readInt(),
                    followTitle = readString()!!,
                    isAllow = readInt() != 0,
                    avatarStatus = readInt(),
                    isOwner = readInt() != 0,
                    profileImageUri = readString()!!,
                    value = readString()!!,
                    followerCount = readString()!!,
                    order = readInt(),
                    username = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<ShowcaseItemUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowcaseItemUIModel> = ShowcaseItemUIModelCreator()
    }

}
