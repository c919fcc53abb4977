/*
 * Holds one comment as Gson parses it from the JSON keys named in each @SerializedName, and lets
 * it travel between Android components in a Parcel. The secondary constructor reads values in
 * exactly the order writeToParcel writes them, so both must change together. Android rebuilds
 * instances through CREATOR. Every field defaults to null, so a JSON object that lacks a key
 * leaves that property null.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommentListItem (
    @SerializedName("commentColour") val commentColour: Int? = null,
    @SerializedName("ticks") val ticks: String? = null,
    @SerializedName("bannedStatus") val bannedStatus: Boolean? = null,
    @SerializedName("encryptedMemberId") val encryptedMemberId: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("commentText") val commentText: String? = null,
    @SerializedName("avatarStatus") val avatarStatus: Int? = null,
    @SerializedName("encryptedContentOwnerId") val encryptedContentOwnerId: String? = null,
    @SerializedName("feedId") val feedId: String? = null,
    @SerializedName("timeString") val timeString: String? = null,
    @SerializedName("commentEpochTime") val commentEpochTime: String? = null,
    @SerializedName("commentId") val commentId: String? = null,
    @SerializedName("profileImageUri") val profileImageUri: String? = null,
    @SerializedName("createDateTicks") val createDateTicks: String? = null,
    @SerializedName("originalFeedId") val originalFeedId: String? = null
):Parcelable{
    /**
     * Reads fields in the same sequence writeToParcel writes them. For commentColour, bannedStatus
     * and avatarStatus it first reads the presence int and reads the value only when that int is
     * nonzero. For example, a written pair 1, 5 gives commentColour 5, while a lone 0 gives null,
     * and the next field starts right after it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable primitives are written as a presence flag followed by the value
        if (commentColour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentColour)
        }
        // Strings need no presence flag because writeString records null itself and readString
        // returns it as null.
        parcel.writeString(ticks)
        if (bannedStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as the int 1 or 0, which the constructor turns back into true
            // or false by comparing it with zero.
            parcel.writeInt(if (bannedStatus) 1 else 0)
        }
        parcel.writeString(encryptedMemberId)
        parcel.writeString(userName)
        parcel.writeString(commentText)
        if (avatarStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(avatarStatus)
        }
        parcel.writeString(encryptedContentOwnerId)
        parcel.writeString(feedId)
        parcel.writeString(timeString)
        parcel.writeString(commentEpochTime)
        parcel.writeString(commentId)
        parcel.writeString(profileImageUri)
        parcel.writeString(createDateTicks)
        parcel.writeString(originalFeedId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when unparceling. newArray returns an
     * array of nulls of the requested size, which the framework then fills.
     */
    companion object CREATOR : Parcelable.Creator<CommentListItem> {
        override fun createFromParcel(parcel: Parcel): CommentListItem {
            return CommentListItem(parcel)
        }

        override fun newArray(size: Int): Array<CommentListItem?> {
            return arrayOfNulls(size)
        }
    }
}
