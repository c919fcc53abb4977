/*
 * Holds one member row of a profile list and parcels its seven fields in constructor order, with
 * Booleans as 1/0 ints and the member id last. The reader must follow the same order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MemberProfileListResponseUIModel (
    val username: String?,
    val profileImageUri: String?,
    private val cupLevel: Int,
    private val isFollowed: Boolean,
    private val followerCount: String?,
    private val isAvatarMask: Boolean,
    val encryptedMemberId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberProfileListResponseUIModel> {

            override fun createFromParcel(parcel: Parcel): MemberProfileListResponseUIModel {
                // The final read is forced non-null because encryptedMemberId is non-nullable; a
                // null string at that position throws instead of building the model.
                return MemberProfileListResponseUIModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MemberProfileListResponseUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(profileImageUri)
        // cupLevel is written as a plain int between the two strings, so its position must match
        // the third read in createFromParcel.
        dest.writeInt(cupLevel)
        dest.writeInt(if (isFollowed) 1 else 0)
        dest.writeString(followerCount)
        dest.writeInt(if (isAvatarMask) 1 else 0)
        dest.writeString(encryptedMemberId)
    }
}
