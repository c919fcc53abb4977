/*
 * Holds a previous and new race text pair and writes both strings to a Parcel in order, and the
 * private constructor reads them back the same way. previousRaceText may be null, while
 * newRaceText is read back with a non-null assertion.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AllSharesRaceTextState(
    val previousRaceText: String?,
    val newRaceText: String
): Parcelable {
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(previousRaceText)
        writeString(newRaceText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllSharesRaceTextState> = object : Parcelable.Creator<AllSharesRaceTextState> {
            override fun createFromParcel(source: Parcel): AllSharesRaceTextState = AllSharesRaceTextState(source)
            override fun newArray(size: Int): Array<AllSharesRaceTextState?> = arrayOfNulls(size)
        }
    }
}
