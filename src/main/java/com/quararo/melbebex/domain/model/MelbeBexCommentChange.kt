/*
 * Pairs a coupon feed id with its comment count and carries both through a Parcel, writing the
 * string and then the int, and reading them back in that order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MelbeBexCommentChange(
    val couponFeedId: String,
    val commentCount: Int
) : Parcelable {
    /**
     * The non-null assertion holds because writeToParcel always writes the non-null couponFeedId.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(couponFeedId)
        writeInt(commentCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelbeBexCommentChange> = object : Parcelable.Creator<MelbeBexCommentChange> {
            override fun createFromParcel(source: Parcel): MelbeBexCommentChange = MelbeBexCommentChange(source)
            override fun newArray(size: Int): Array<MelbeBexCommentChange?> = arrayOfNulls(size)
        }
    }
}
