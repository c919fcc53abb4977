/*
 * Holds a Gson-mapped position, percentage and favorite flag, and parcels them in a fixed order.
 * Each nullable field is written after a 0/1 presence marker.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkAGF(
    @SerializedName("position") val position: Int? = null,
    @SerializedName("percentage") val percentage: Double? = null,
    @SerializedName("isFavorite") val isFavorite: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TjkAGF> {
        override fun createFromParcel(parcel: Parcel): TjkAGF {
            // A marker of 0 means null and no value follows. A null position uses one int and a
            // present one uses two, so the next read still starts in the right place.
            val position = if (parcel.readInt() == 0) null else parcel.readInt()
            val percentage = if (parcel.readInt() == 0) null else parcel.readDouble()
            val isFavorite = parcel.readInt() != 0
            return TjkAGF(position, percentage, isFavorite)
        }

        override fun newArray(size: Int): Array<TjkAGF?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The marker is written even for null because createFromParcel always reads it first.
        if (position == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(position) }
        if (percentage == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(percentage) }
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (isFavorite) 1 else 0)
    }
}
