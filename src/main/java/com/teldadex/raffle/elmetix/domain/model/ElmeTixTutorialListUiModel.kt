/*
 * Holds one tutorial step's display order, texts and image references, and implements Parcelable
 * by hand so it can travel in a Bundle or Intent. The Parcel constructor and writeToParcel must
 * keep the same field order, or fields are read into the wrong properties.
 */
package com.teldadex.raffle.elmetix.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ElmeTixTutorialListUiModel(
    val displayOrder: Int,
    val title: String,
    val description: String,
    val mobileDescription: String,
    val btnText: String,
    val endScreenTxt: String,
    val webImg: String,
    val mobileImg: String
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and the !! requires each
     * string to be present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayOrder)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(mobileDescription)
        parcel.writeString(btnText)
        parcel.writeString(endScreenTxt)
        parcel.writeString(webImg)
        parcel.writeString(mobileImg)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ElmeTixTutorialListUiModel> {
        override fun createFromParcel(parcel: Parcel): ElmeTixTutorialListUiModel {
            return ElmeTixTutorialListUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ElmeTixTutorialListUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
