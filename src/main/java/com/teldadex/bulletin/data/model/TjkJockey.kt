/*
 * Describes a jockey with an optional apprentice flag, optional names and a changed flag. It is
 * parcelled field by field in the order apprentice, name, shortName, isJockeyChanged, and
 * createFromParcel reads them back in that order.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkJockey(
    @SerializedName("apprentice")
    val apprentice: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("shortName")
    val shortName: String? = null,
    @SerializedName("isJockeyChanged")
    val isJockeyChanged: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The inner writeInt(1) runs while the argument is evaluated, before the outer call. A
        // non-null apprentice is therefore written as 1 and then its value (true gives 1, 1), and
        // null as a single 0.
        parcel.writeInt(if (apprentice == null) 0 else {
            parcel.writeInt(1)
            if (apprentice) 1 else 0
        })
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeInt(if (isJockeyChanged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TjkJockey> {
            override fun createFromParcel(parcel: Parcel): TjkJockey {
                // The first readInt is the presence flag; a second int is read as the Boolean only
                // when the flag is non-zero.
                return TjkJockey(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TjkJockey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
