/*
 * Holds one scratched horse's first and last odds, deduction amount, scratching date text and
 * horse name, read by Gson and sent through a Parcel. Each odd travels as a presence flag plus a
 * double, and the three strings follow in declaration order. The Parcel constructor reads them
 * back in that same order.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HRFobResultScratch(
    @SerializedName("firstOdd") val firstOdd: Double? = null,
    @SerializedName("lastOdd") val lastOdd: Double? = null,
    @SerializedName("deductionAmount") val deductionAmount: String? = null,
    @SerializedName("scratchingDateText") val scratchingDateText: String? = null,
    @SerializedName("horseName") val horseName: String? = "-",
) : Parcelable {
    /**
     * Values are passed explicitly, so a null horseName in the parcel stays null instead of
     * falling back to "-".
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
        // A null odd writes only 0; an odd of 1.85 writes 1 then 1.85.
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

    companion object CREATOR : Parcelable.Creator<HRFobResultScratch> {
        override fun createFromParcel(parcel: Parcel): HRFobResultScratch {
            return HRFobResultScratch(parcel)
        }

        override fun newArray(size: Int): Array<HRFobResultScratch?> {
            return arrayOfNulls(size)
        }
    }
}
