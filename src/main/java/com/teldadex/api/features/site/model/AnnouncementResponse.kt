/*
 * Carries an announcement read from JSON by Gson, and as a Parcelable it can be passed between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order. Strings go through writeString and readString. Each nullable Int or Boolean is
 * written as a presence marker, followed by its value only when it is present. Any change to the
 * field list has to be made in both methods together.
 */
package com.teldadex.api.features.site.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AnnouncementResponse(
    @SerializedName("createdDate") val createdDate: String?,
    @SerializedName("finishDate") val finishDate: String?,
    @SerializedName("html") val html: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("isLoginRequired") val isLoginRequired: Boolean?,
    @SerializedName("isMobile") val isMobile: Boolean?,
    @SerializedName("mobileTemplateType") val mobileTemplateType: Int?,
    @SerializedName("navigateUrl") val navigateUrl: String?,
    @SerializedName("parameters") val parameters: String?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("sendingType") val sendingType: Int?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("timestamp") val timestamp: String?,
    @SerializedName("url") val url: String?): Parcelable {

    /**
     * Writes the fields in constructor order: a null priority writes only 0, while a priority of 5
     * writes 1 and then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(finishDate)
        parcel.writeString(html)
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let { parcel.writeInt(it) }
        parcel.writeInt(if (isLoginRequired == null) 0 else 1)
        // A Boolean travels as an int after its own marker, 1 for true and 0 for false.
        isLoginRequired?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (isMobile == null) 0 else 1)
        isMobile?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (mobileTemplateType == null) 0 else 1)
        mobileTemplateType?.let { parcel.writeInt(it) }
        parcel.writeString(navigateUrl)
        parcel.writeString(parameters)
        parcel.writeInt(if (priority == null) 0 else 1)
        priority?.let { parcel.writeInt(it) }
        parcel.writeInt(if (sendingType == null) 0 else 1)
        sendingType?.let { parcel.writeInt(it) }
        parcel.writeString(startDate)
        parcel.writeString(timestamp)
        parcel.writeString(url)
    }

    /**
     * Returns 0 because no file descriptors are written, so there are no special content flags.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnnouncementResponse> {
        /**
         * For each nullable field it reads the marker first. A marker of 0 gives null and reads no
         * value; any other marker reads the next int, and for Booleans any nonzero int means true.
         */
        override fun createFromParcel(parcel: Parcel): AnnouncementResponse = AnnouncementResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<AnnouncementResponse?> = arrayOfNulls(size)
    }
}
