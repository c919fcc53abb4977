/*
 * Carries a member's image, name and avatar-mask flag, read from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and MemberProfilesCreator must keep the same
 * field order, because a parcel is read back by position.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MemberProfiles(
    @SerializedName("profileImageUri")
    val profileImageUri: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("isAvatarMask")
    val isAvatarMask: Boolean? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberProfiles> = MemberProfilesCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(profileImageUri)
        dest.writeString(username)
        // A presence flag goes first so that null survives: null writes only 0, false writes 1
        // then 0, and true writes 1 then 1.
        dest.writeInt(if (isAvatarMask == null) 0 else 1)
        if (isAvatarMask != null) {
            dest.writeInt(if (isAvatarMask) 1 else 0)
        }
    }

    class MemberProfilesCreator : Parcelable.Creator<MemberProfiles> {
        override fun createFromParcel(parcel: Parcel): MemberProfiles =
            MemberProfiles(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<MemberProfiles?> = arrayOfNulls(size)
    }
}
