/*
 * Holds a bet type's id, name, race number and program id as parsed by Gson. It writes them to a
 * Parcel in a fixed order so that the private constructor can rebuild the object.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BetType(
    @SerializedName("betTypeId") val betTypeId: Int = 0,
    @SerializedName("betName") val betName: String = "",
    @SerializedName("raceNo") val raceNo: Int = 0,
    @SerializedName("programId") val programId: Int = 0
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them (int, string, int, int);
     * reordering either side shifts every later value.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(),parcel.readString()!!,parcel.readInt(),parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(betTypeId)
        parcel.writeString(betName)
        parcel.writeInt(raceNo)
        parcel.writeInt(programId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BetType> {
        override fun createFromParcel(parcel: Parcel): BetType {
            return BetType(parcel)
        }

        override fun newArray(size: Int): Array<BetType?> {
            return arrayOfNulls(size)
        }
    }
}
