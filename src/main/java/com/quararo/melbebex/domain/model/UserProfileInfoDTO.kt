/*
 * Holds follow and subscription status and a member id for a profile, passed between components as
 * a Parcelable. The two booleans are written as 0 or 1 ints, then the id string, and the nested
 * creator reads them back in that order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

class UserProfileInfoDTO(
    private var isFollowing: Boolean = false,
    private var isSubscriber: Boolean = false,
    private var encryptedMemberId: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFollowing) 1 else 0)
        dest.writeInt(if (isSubscriber) 1 else 0)
        dest.writeString(encryptedMemberId)
    }

    class UserProfileInfoDTOCreator : Parcelable.Creator<UserProfileInfoDTO> {
        /**
         * The id is asserted non-null on read; the writer always stores the non-null field.
         */
        override fun createFromParcel(parcel: Parcel) = UserProfileInfoDTO(
            isFollowing = parcel.readInt() != 0,
            isSubscriber = parcel.readInt() != 0,
            encryptedMemberId = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UserProfileInfoDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileInfoDTO> = UserProfileInfoDTOCreator()
    }
}
