/*
 * Holds one member row as Gson fills it, and makes it Parcelable by hand so it can travel in a
 * Bundle. writeToParcel and createFromParcel must walk the eighteen fields in the same order with
 * matching calls, since a Parcel carries no field names. Points and the follower count are
 * strings, levels, counts and the order are Int, the rest Boolean.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One member of the points ranking (GetMembersPoints, GetMembersFollows). Keys missing from the
 * payload stay null; the mapper gives them defaults.
 */
data class MelbeBexMember(
    @SerializedName("bringPoint") val bringPoint: String?,
    @SerializedName("followBlockedStatus") val followBlockedStatus: Boolean?,
    @SerializedName("followStatus") val followStatus: Boolean?,
    @SerializedName("bannedStatus") val bannedStatus: Boolean?,
    @SerializedName("gainPoint") val gainPoint: String?,
    @SerializedName("encryptedMemberId") val encryptedMemberId: String?,
    @SerializedName("cupLevel") val cupLevel: Int?,
    @SerializedName("playableCouponCount") val playableCouponCount: Int?,
    @SerializedName("isAvatarMask") val isAvatarMask: Boolean?,
    @SerializedName("oddPoint") val oddPoint: String?,
    @SerializedName("avatarStatus") val avatarStatus: Int?,
    @SerializedName("totalPoint") val totalPoint: String?,
    @SerializedName("isOwner") val isOwner: Boolean?,
    @SerializedName("allowFollowPrivacyLevel") val allowFollowPrivacyLevel: Boolean?,
    @SerializedName("userOrder") val userOrder: Int?,
    @SerializedName("profileImageUri") val profileImageUri: String?,
    @SerializedName("followerCount") val followerCount: String?,
    @SerializedName("username") val username: String?
) : Parcelable {

    /**
     * Strings use writeString, which keeps null; nullable Boolean and Int go through writeValue,
     * which writes a type tag before the value so null survives the trip. A new field must be
     * added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bringPoint)
        parcel.writeValue(followBlockedStatus)
        parcel.writeValue(followStatus)
        parcel.writeValue(bannedStatus)
        parcel.writeString(gainPoint)
        parcel.writeString(encryptedMemberId)
        parcel.writeValue(cupLevel)
        parcel.writeValue(playableCouponCount)
        parcel.writeValue(isAvatarMask)
        parcel.writeString(oddPoint)
        parcel.writeValue(avatarStatus)
        parcel.writeString(totalPoint)
        parcel.writeValue(isOwner)
        parcel.writeValue(allowFollowPrivacyLevel)
        parcel.writeValue(userOrder)
        parcel.writeString(profileImageUri)
        parcel.writeString(followerCount)
        parcel.writeString(username)
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<MelbeBexMember> {
        /**
         * readValue takes a class loader for the values it reads back; here those are boxed
         * Boolean and Int.
         */
        private val loader = MelbeBexMember::class.java.classLoader

        /**
         * Reads in write order, so the second value fills followBlockedStatus as Boolean?; a field
         * read out of step with writeToParcel would mis-read the following values or fail its
         * cast.
         */
        override fun createFromParcel(parcel: Parcel): MelbeBexMember = MelbeBexMember(
            parcel.readString(),
            parcel.readValue(loader) as Boolean?,
            parcel.readValue(loader) as Boolean?,
            parcel.readValue(loader) as Boolean?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Boolean?,
            parcel.readString(),
            parcel.readValue(loader) as Int?,
            parcel.readString(),
            parcel.readValue(loader) as Boolean?,
            parcel.readValue(loader) as Boolean?,
            parcel.readValue(loader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<MelbeBexMember?> = arrayOfNulls(size)
    }
}
