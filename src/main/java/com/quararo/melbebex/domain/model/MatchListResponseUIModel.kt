/*
 * Holds one match row for display and moves it through a Parcel field by field. Strings go in as
 * nullable strings and Booleans as 1 or 0 ints. createFromParcel reads them back in exactly the
 * order writeToParcel writes them, which is also the constructor order.
 */
package com.quararo.melbebex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MatchListResponseUIModel(
    val matchName: String?,
    val leagueName: String?,
    private val sportType: String?,
    private val matchDate: String?,
    private val matchIsLive: Boolean,
    val bid: Int,
    val matchTime: String?,
    val matchDay: String?,
    private val isFinished: Boolean,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchListResponseUIModel> {

            override fun createFromParcel(parcel: Parcel): MatchListResponseUIModel {
                // Arguments are evaluated left to right, so each read must line up with the write
                // order in writeToParcel; any nonzero int becomes true.
                return MatchListResponseUIModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MatchListResponseUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Exposes the private live flag, since the property itself is not public.
     */
    fun isMatchLive(): Boolean {
        return matchIsLive
    }

    /**
     * Exposes the private finished flag through a function, since the property is private.
     */
    fun isFinished(): Boolean {
        return isFinished
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(matchName)
        dest.writeString(leagueName)
        dest.writeString(sportType)
        dest.writeString(matchDate)
        // Booleans are stored as ints, 1 for true and 0 for false, and read back with != 0.
        dest.writeInt(if (matchIsLive) 1 else 0)
        dest.writeInt(bid)
        dest.writeString(matchTime)
        dest.writeString(matchDay)
        dest.writeInt(if (isFinished) 1 else 0)
    }
}
