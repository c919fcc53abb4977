/*
 * Enum of three privacy levels, each carrying an Int value, with Gson names that match those
 * values as strings. It parcels itself by constant name rather than by value, and the nested
 * creator restores it with valueOf.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class CommentPrivacyLevel(val value: Int) : Parcelable {
    @SerializedName("-1")
    NONE(-1),

    @SerializedName("0")
    DENY(0),

    @SerializedName("1")
    ALLOW(1);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class PrivacyLevelParcelCreator : Parcelable.Creator<CommentPrivacyLevel> {
        /**
         * valueOf throws IllegalArgumentException for any string other than NONE, DENY or ALLOW,
         * and !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = CommentPrivacyLevel.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<CommentPrivacyLevel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentPrivacyLevel> = PrivacyLevelParcelCreator()
    }
}
