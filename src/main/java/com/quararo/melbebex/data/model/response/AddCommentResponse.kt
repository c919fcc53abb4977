/*
 * Carries the fields of a response to adding a comment, with the JSON key for each set by Gson
 * annotations, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two methods must change together.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key missing from the JSON stays null
 * after parsing and survives the parcel round trip as null; alertId alone is var and can be
 * reassigned after construction.
 */
data class AddCommentResponse(
    @SerializedName("alertId") var alertId: String? = null,
    @SerializedName("commentColour") val commentColour: Int? = null,
    @SerializedName("ticks") val ticks: String? = null,
    @SerializedName("bannedStatus") val bannedStatus: Boolean? = null,
    @SerializedName("encryptedMemberId") val encryptedMemberId: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("commentText") val commentText: String? = null,
    @SerializedName("commentCount") val commentCount: Int? = null,
    @SerializedName("avatarStatus") val avatarStatus: Int? = null,
    @SerializedName("encryptedContentOwnerId") val encryptedContentOwnerId: String? = null,
    @SerializedName("feedId") val feedId: String? = null,
    @SerializedName("timeString") val timeString: String? = null,
    @SerializedName("commentEpochTime") val commentEpochTime: String? = null,
    @SerializedName("commentId") val commentId: String? = null,
    @SerializedName("profileImageUri") val profileImageUri: String? = null,
    @SerializedName("createDateTicks") val createDateTicks: String? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag (0 = null, 1 = present) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alertId)
        // The local copy is what the null check narrows to a non-null Int, so it can be passed to
        // writeInt.
        val commentColour = commentColour
        if (commentColour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentColour)
        }
        dest.writeString(ticks)
        val bannedStatus = bannedStatus
        if (bannedStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean takes two ints, so true is written as 1,1 and false as 1,0, while
            // null is a single 0.
            dest.writeInt(if (bannedStatus) 1 else 0)
        }
        dest.writeString(encryptedMemberId)
        dest.writeString(userName)
        dest.writeString(commentText)
        val commentCount = commentCount
        if (commentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentCount)
        }
        val avatarStatus = avatarStatus
        if (avatarStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(avatarStatus)
        }
        dest.writeString(encryptedContentOwnerId)
        dest.writeString(feedId)
        dest.writeString(timeString)
        dest.writeString(commentEpochTime)
        dest.writeString(commentId)
        dest.writeString(profileImageUri)
        dest.writeString(createDateTicks)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddCommentResponse> {
        override fun createFromParcel(parcel: Parcel): AddCommentResponse {
            // Arguments are positional and must follow the exact read order of writeToParcel. For
            // each nullable number the flag is read first, and the value is read only when the
            // flag is nonzero. For bannedStatus, the bytes 1,0 give false and a lone 0 gives null
            // without consuming a second int. Reordering any read shifts every field after it.
            return AddCommentResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddCommentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
