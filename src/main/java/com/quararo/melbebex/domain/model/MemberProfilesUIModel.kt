/*
 * Holds an avatar's image URI, username and mask flag and parcels them in that order, storing the
 * flag as a 1/0 int.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MemberProfilesUIModel(
    val profileImageUri: String?,
    val username: String?,
    private val isAvatarMask: Boolean,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberProfilesUIModel> {

            override fun createFromParcel(parcel: Parcel): MemberProfilesUIModel {
                // Reads follow the write order of writeToParcel; any nonzero int is read as true.
                return MemberProfilesUIModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MemberProfilesUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Exposes the private mask flag, which is not reachable as a property.
     */
    fun isAvatarMask(): Boolean {
        return isAvatarMask
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileImageUri)
        parcel.writeString(username)
        parcel.writeInt(if (isAvatarMask) 1 else 0)
    }
}
