/*
 * Pairs a name with a url and parcels them as two strings, name first, which createFromParcel
 * reads back in that same order.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkFixtures(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TjkFixtures> {
            override fun createFromParcel(parcel: Parcel): TjkFixtures {
                // Both properties are non-null, so a parcel written by writeToParcel always holds
                // two non-null strings for the !! checks to pass.
                return TjkFixtures(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TjkFixtures?> {
                return arrayOfNulls(size)
            }
        }
    }
}
