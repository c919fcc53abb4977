package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * value mirrors the SerializedName code, for example VIEW_BLOCK_SIX_MONTH is 3. It is not the
 * ordinal, which would be 3 for VIEW_BLOCK_SIX_MONTH but 0 for NONE instead of -1.
 */
enum class FeedViewStatus(val value: Int) : Parcelable {

    // Represents the default state when no specific status is set (value -1)
    @SerializedName("-1")
    NONE(-1),

    // Represents the state when the feed is viewable (value 1)
    @SerializedName("1")
    VIEWABLE(1),

    // Represents the state when only followers can view the feed (value 2)
    @SerializedName("2")
    VIEW_ONLY_FOLLOW_USER(2),

    // Represents the state when the feed is blocked for six months for viewing (value 3)
    @SerializedName("3")
    VIEW_BLOCK_SIX_MONTH(3),

    // Represents the state when the feed is blocked and cannot be followed (value 4)
    @SerializedName("4")
    VIEW_BLOCK_CAN_NOT_FOLLOW(4);

    // Used for describing the contents of the Parcelable object (returns 0)
    override fun describeContents(): Int {
        return 0
    }

    // Writes the name of the enum constant to the Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written by name, so renaming a constant changes what gets parcelled. Adding a value with
        // an existing code leaves the parcel format as it is.
        dest.writeString(this.name)
    }

    // The CREATOR object is required to recreate the Parcelable object from the Parcel
    companion object CREATOR : Parcelable.Creator<FeedViewStatus> {

        // Creates the enum constant from the Parcel using its name
        override fun createFromParcel(parcel: Parcel): FeedViewStatus {
            // A null string fails on !!, and a name not declared above makes valueOf throw.
            return FeedViewStatus.valueOf(parcel.readString()!!)
        }

        // Creates an array of FeedViewStatus enum constants based on the specified size
        override fun newArray(size: Int): Array<FeedViewStatus?> {
            return arrayOfNulls(size)
        }
    }
}
