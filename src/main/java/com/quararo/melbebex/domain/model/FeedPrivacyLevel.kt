package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The Gson codes do not follow declaration order (PUBLIC is 1, FOLLOWERS is 0), so use value or
 * SerializedName, never ordinal.
 */
enum class FeedPrivacyLevel(val value: Int) : Parcelable {

    @SerializedName("-1")       // Represents no privacy or undefined state
    NONE(-1),

    @SerializedName("1")        // Represents a public privacy level
    PUBLIC(1),

    @SerializedName("0")        // Represents a follower-only privacy level
    FOLLOWERS(0);

    // Describes the contents of the Parcelable
    override fun describeContents(): Int {
        return 0
    }

    // Writes the enum constant (name) to the Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels carry the constant name, not value, so the Gson codes and the parcel format can
        // change independently.
        dest.writeString(this.name)
    }

    /**
     * Naming the companion CREATOR puts a static CREATOR field on the class, as Parcel requires.
     */
    companion object CREATOR : Parcelable.Creator<FeedPrivacyLevel> {

        // Reads the enum constant from the Parcel and returns the corresponding FeedPrivacyLevel
        override fun createFromParcel(parcel: Parcel): FeedPrivacyLevel {
            // A null string fails on !!, and an unknown name makes valueOf throw.
            return FeedPrivacyLevel.valueOf(parcel.readString()!!)
        }

        // Creates an array of FeedPrivacyLevel with the given size
        override fun newArray(size: Int): Array<FeedPrivacyLevel?> {
            return arrayOfNulls(size)
        }
    }
}
