/*
 * Holds a horse's ganyan, agf and agfOrder values, its number, stablemate and name; Gson fills it
 * through the SerializedName keys, and Android passes it between components as a Parcelable.
 * writeToParcel and CREATOR must handle fields in the same order. Each nullable number travels
 * behind an int presence flag: 0 for null, 1 for a value.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkAgfWinnerHorse(
    @SerializedName("ganyan") private var ganyan: Double? = null,
    @SerializedName("agf") private var agf: Double? = null,
    @SerializedName("agfOrder") private var agfOrder: Int? = null,
    @SerializedName("horseNo") private var horseNo: Int = 0,
    @SerializedName("stablemate") private var stablemate: Int = 0,
    @SerializedName("horseName") private var horseName: String = "",
) : Parcelable {
    fun getAgf() = agf
    fun getAgfOrder() = agfOrder
    fun getHorseNo() = horseNo

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null ganyan writes only the flag 0, so the reader must check the flag before reading a
        // double; for example, 2.5 is written as 1, then 2.5.
        if (ganyan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(ganyan!!)
        }

        if (agf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(agf!!)
        }

        if (agfOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(agfOrder!!)
        }

        parcel.writeInt(horseNo)
        parcel.writeInt(stablemate)
        // horseName is never null here, so createFromParcel can assert non-null on readString.
        parcel.writeString(horseName)
    }

    companion object CREATOR : Parcelable.Creator<TjkAgfWinnerHorse> {
        override fun createFromParcel(parcel: Parcel): TjkAgfWinnerHorse =
            TjkAgfWinnerHorse(
                ganyan = if (parcel.readInt() == 0) null else parcel.readDouble(),
                agf = if (parcel.readInt() == 0) null else parcel.readDouble(),
                agfOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
                horseNo = parcel.readInt(),
                stablemate = parcel.readInt(),
                horseName = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<TjkAgfWinnerHorse?> = arrayOfNulls(size)
    }
}
