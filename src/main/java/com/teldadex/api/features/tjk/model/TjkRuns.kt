/*
 * Holds a text label and an optional integer value, mapped by Gson and passed between Android
 * components as a Parcelable. The write and read sides must handle fields in the same order: text,
 * a presence flag, then the value.
 */
package com.teldadex.api.features.tjk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TjkRuns(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("value")
    var value: Int? = null,
) : Parcelable {

    /**
     * Example: text "A" with value 5 writes "A", 1, 5, while a null value writes only "A", 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A leading 0/1 flag marks whether a value follows
        val value = this.value
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TjkRuns> {
            override fun createFromParcel(parcel: Parcel): TjkRuns {
                // The first readInt consumes the flag, and a second int is read only when the flag
                // is non-zero, matching writeToParcel.
                return TjkRuns(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Gives Android an empty array of the requested size for bulk unparcelling.
            override fun newArray(size: Int): Array<TjkRuns?> {
                return arrayOfNulls(size)
            }
        }
    }
}
