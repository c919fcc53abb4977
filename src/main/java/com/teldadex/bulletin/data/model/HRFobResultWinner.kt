/*
 * Holds one winning horse's odds, deduction amount, scratching date text and horse name. It uses
 * the same parcel layout as the scratch model: a flag plus a double for each odd, then three
 * strings in declaration order. Built without arguments, the strings default to "", "-" and "-".
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HRFobResultWinner(
    @SerializedName("firstOdd") val firstOdd: Double? = null,
    @SerializedName("lastOdd") val lastOdd: Double? = null,
    @SerializedName("deductionAmount") val deductionAmount: String? = "",
    @SerializedName("scratchingDateText") val scratchingDateText: String? = "-",
    @SerializedName("horseName") val horseName: String? = "-",
) : Parcelable {
    /**
     * Reads in writeToParcel's order; the explicit arguments bypass the defaults, so null strings
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each odd is preceded by 1 if present or 0 if null, so a null odd costs one int and no
        // double.
        if (firstOdd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(firstOdd)
        }
        if (lastOdd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lastOdd)
        }
        parcel.writeString(deductionAmount)
        parcel.writeString(scratchingDateText)
        parcel.writeString(horseName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HRFobResultWinner> {
        override fun createFromParcel(parcel: Parcel): HRFobResultWinner {
            return HRFobResultWinner(parcel)
        }

        override fun newArray(size: Int): Array<HRFobResultWinner?> {
            return arrayOfNulls(size)
        }
    }
}
