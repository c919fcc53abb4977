/*
 * Holds temperature, humidity and text strings mapped from JSON keys by Gson, and parcels them as
 * three strings written and read in the same order.
 */
package com.teldadex.common.model.talmetra

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TjkWeather(
    @SerializedName("temperature")
    val temperature: String? = null,

    @SerializedName("humidity")
    val humidity: String? = null,

    @SerializedName("text")
    val text: String? = null
) : Parcelable
{
    override fun describeContents(): Int = 0

    // writeString stores nulls itself, so no presence flags are needed.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(temperature)
        dest.writeString(humidity)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<TjkWeather> {
        override fun createFromParcel(parcel: Parcel): TjkWeather {
            return TjkWeather(
                temperature = parcel.readString(),
                humidity = parcel.readString(),
                text = parcel.readString()
            )
        }

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<TjkWeather?> {
            return arrayOfNulls(size)
        }
    }
}
