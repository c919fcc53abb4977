/*
 * Describes one horse from a Gson-mapped AGF response, with display helpers for the percentage,
 * stablemate and status. All fourteen constructor fields are parceled in declaration order.
 * Nullable numbers and the change status are written after a 0/1 presence int, while strings are
 * written directly. createFromParcel reads in exactly the write order, so adding or moving a field
 * needs matching edits in both places.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import app.button.AgfChangeStatus
import app.helpers.formatTwoDecimalsLeadingZero
import com.google.gson.annotations.SerializedName

data class TjkAgfHorse(
    @SerializedName("percentage") val percentage: Double? = null,
    @SerializedName("agfOrder") val agfOrder: Int? = null,
    @SerializedName("raceNumber") val raceNumber: Int? = null,
    @SerializedName("horseNo") val horseNo: Int = 0,
    @SerializedName("stablemate") val stablemate: Int = 0,
    @SerializedName("status") val status: String = "",
    @SerializedName("jockeyName") val jockeyName: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("betTypeNo") val betTypeNo: Int? = null,
    @SerializedName("information") val information: String = "",
    @SerializedName("favoriteColor") val favoriteColor: String = "",
    @SerializedName("stablemateAgf") val stablemateAgf: Double? = null,
    @SerializedName("place") val place: String = "",
    var agfOrderChanged: AgfChangeStatus? = null
) : Parcelable {
    /**
     * Declared in the body, so it is not parceled and is left out of equals, hashCode and copy; a
     * recreated instance starts at -1.
     */
    var currentIndex: Int = -1
    /**
     * A null, zero or negative percentage shows "-". Any other value is formatted by
     * formatTwoDecimalsLeadingZero and prefixed with "%".
     */
    val percentageLabel: String get() = if (percentage == null || percentage <= 0.0) "-" else "%${percentage.formatTwoDecimalsLeadingZero()}"
    val jockeyNameText: String get() = jockeyName
    fun hasStablemate(): Boolean = stablemate > 0
    /**
     * An empty status counts as not zero. A non-numeric status makes toInt throw
     * NumberFormatException.
     */
    fun isStatusZero(): Boolean = status.isNotEmpty() && status.toInt() == 0
    /**
     * This is an exact, case-sensitive comparison.
     */
    fun isGreenFavorite(): Boolean = favoriteColor == "green"

    companion object CREATOR : Parcelable.Creator<TjkAgfHorse> {
        /**
         * Kotlin evaluates the arguments left to right, so each read lines up with its write. The
         * readString()!! calls depend on the non-null String fields having been written.
         */
        override fun createFromParcel(parcel: Parcel) = TjkAgfHorse(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else AgfChangeStatus.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<TjkAgfHorse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (percentage == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(percentage) }
        if (agfOrder == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(agfOrder) }
        if (raceNumber == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(raceNumber) }
        dest.writeInt(horseNo)
        dest.writeInt(stablemate)
        dest.writeString(status)
        dest.writeString(jockeyName)
        dest.writeString(name)
        if (betTypeNo == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(betTypeNo) }
        dest.writeString(information)
        dest.writeString(favoriteColor)
        if (stablemateAgf == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(stablemateAgf) }
        dest.writeString(place)
        // The enum is written by its name and restored with valueOf, so renaming an
        // AgfChangeStatus constant makes valueOf throw for parcels that hold the old name.
        if (agfOrderChanged == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeString(agfOrderChanged!!.name) }
    }
}
