/*
 * Carries the same three weather strings as a Parcelable but without Gson annotations;
 * writeToParcel and createFromParcel move temperature, humidity and text in one fixed order, which
 * both methods must keep.
 */
package com.teldadex.common.model.talmetra

import android.os.Parcel
import android.os.Parcelable

data class WeatherUiModel(
    val temperature: String? = null,
    val humidity: String? = null,
    val text: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(temperature)
        dest.writeString(humidity)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<WeatherUiModel> {
        /**
         * The reads mirror writeToParcel; swapping two lines would silently swap temperature and
         * humidity, since both are strings.
         */
        override fun createFromParcel(parcel: Parcel): WeatherUiModel {
            return WeatherUiModel(
                temperature = parcel.readString(),
                humidity = parcel.readString(),
                text = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WeatherUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
