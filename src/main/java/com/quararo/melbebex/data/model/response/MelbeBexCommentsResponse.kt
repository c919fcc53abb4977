/*
 * Models the comment-list payload that Gson reads: the comments, avatar settings, a member id
 * string, a total count and a profile image URI. It also makes that payload a Parcelable.
 * writeToParcel and CREATOR.createFromParcel walk the six properties in the same order. The reader
 * has no field names to go by, so adding or moving a property means changing both methods
 * together. Each comment encodes itself through CommentListItem.
 */
package com.quararo.melbebex.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals and copy use all six constructor properties. A new property must
 * also be added to both the Parcel write and the read, or it comes back with its default after a
 * round trip.
 */
data class MelbeBexCommentsResponse(
    @SerializedName("commentList")
    val commentList: ArrayList<CommentListItem?>? = null,
    @SerializedName("isAvatarMask")
    val isAvatarMask: Boolean? = null,
    @SerializedName("avatarStatus")
    val avatarStatus: Int? = null,
    @SerializedName("encryptedCurrentMemberId")
    val encryptedCurrentMemberId: String? = null,
    @SerializedName("totalCommentCount")
    val totalCommentCount: Int? = null,
    @SerializedName("currentMemberProfilImageUri")
    val currentMemberProfileImageUri: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (commentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentList.size)
            for (item in commentList) {
                // Each item gets its own flag, so [c1, null, c2] writes 1, 3, then 1 plus c1, 0, 1
                // plus c2, and reading restores the null in the middle.
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (isAvatarMask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With isAvatarMask true this writes 1, 1; with false it writes 1, 0; with null it
            // writes just 0.
            parcel.writeInt(if (isAvatarMask) 1 else 0)
        }
        if (avatarStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(avatarStatus)
        }
        // writeString accepts null directly, so the two string properties need no presence int,
        // and readString returns null for them.
        parcel.writeString(encryptedCurrentMemberId)
        if (totalCommentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCommentCount)
        }
        parcel.writeString(currentMemberProfileImageUri)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelbeBexCommentsResponse> =
            object : Parcelable.Creator<MelbeBexCommentsResponse> {
                override fun createFromParcel(parcel: Parcel): MelbeBexCommentsResponse {
                    val commentList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        ArrayList<CommentListItem?>(count).apply {
                            repeat(count) {
                                add(if (parcel.readInt() == 0) null else CommentListItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    val isAvatarMask = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val avatarStatus = if (parcel.readInt() == 0) null else parcel.readInt()
                    val encryptedCurrentMemberId = parcel.readString()
                    val totalCommentCount = if (parcel.readInt() == 0) null else parcel.readInt()
                    val currentMemberProfileImageUri = parcel.readString()

                    // The arguments follow the constructor order by position. avatarStatus and
                    // totalCommentCount are both Int?, so swapping them would compile but would
                    // exchange their values.
                    return MelbeBexCommentsResponse(
                        commentList, isAvatarMask, avatarStatus,
                        encryptedCurrentMemberId, totalCommentCount, currentMemberProfileImageUri
                    )
                }

                override fun newArray(size: Int): Array<MelbeBexCommentsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
