/*
 * Carries a name and a short name, filled by Gson from JSON and sent through parcels as two
 * strings.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TjkPerson(
    @SerializedName("name") val name: String? = null,
    @SerializedName("shortName") private val shortName: String? = null
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them; a null that was written comes
     * back as null, which matches the nullable fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(shortName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TjkPerson> {
        override fun createFromParcel(parcel: Parcel): TjkPerson {
            return TjkPerson(parcel)
        }

        override fun newArray(size: Int): Array<TjkPerson?> {
            return arrayOfNulls(size)
        }
    }
}
