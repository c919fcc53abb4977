/*
 * Carries a value string, description text and a nullable boolean flag from JSON, and writes and
 * reads them through a Parcel in the same order.
 */
package com.teldadex.bulletin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TjkBestGrade(
    @SerializedName("value") var value: String? = null,
    @SerializedName("descriptionText") private var descriptionText: String? = null,
    @SerializedName("bestDegreeTalmetra") var isBestDegreeTalmetra: Boolean? = null,
) : Parcelable {
    fun getDescriptionText() = descriptionText
    /**
     * A null or empty value both show as "-", so this never returns an empty string.
     */
    fun getValueOrDefault() = if (value.isNullOrEmpty()) "-" else value!!
    fun getIsBestDegreeTalmetra() = isBestDegreeTalmetra

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(descriptionText)
        // A nullable Boolean takes up to two ints, a presence flag and then 1 or 0: null writes
        // just 0, false writes 1, 0 and true writes 1, 1.
        if (isBestDegreeTalmetra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBestDegreeTalmetra!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TjkBestGrade> {
        override fun createFromParcel(parcel: Parcel): TjkBestGrade =
            TjkBestGrade(
                value = parcel.readString(),
                descriptionText = parcel.readString(),
                isBestDegreeTalmetra = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<TjkBestGrade?> = arrayOfNulls(size)
    }
}
