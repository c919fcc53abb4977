/*
 * Carries one search hit, made of a user name, an encrypted member id and a profile image URI,
 * parsed from JSON by Gson and made parcelable. All three fields are nullable strings that are
 * written and read in the same order, so reordering only one side would swap values.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MelbeBexSearchResponse(
    @SerializedName("userName") val userName : String?,
    @SerializedName("encryptedMemberId") val encryptedMemberId : String?,
    @SerializedName("profileImageUri") val profileImageUri : String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * No presence flags are needed here because writeString stores null itself, so a missing field
     * comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(encryptedMemberId)
        parcel.writeString(profileImageUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MelbeBexSearchResponse> {
        override fun createFromParcel(parcel: Parcel): MelbeBexSearchResponse {
            return MelbeBexSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<MelbeBexSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
