/*
 * Holds one tutorial screen's display order, texts and image string, and turns it into an Android
 * Parcel and back.
 */
package com.teldadex.raffle.valnoro.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ValnoRoTutorialUIModel(
    val displayOrder: Int = 0,
    val title: String = "",
    val mobileDescription: String = "",
    val btnText: String = "",
    val endScreenTxt: String = "",
    val mobileImg: String = ""
) : Parcelable {

    /**
     * Writes the fields in a fixed order: the int first, then five strings. createFromParcel must
     * read them back in exactly this order, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(displayOrder)
        dest.writeString(title)
        dest.writeString(mobileDescription)
        dest.writeString(btnText)
        dest.writeString(endScreenTxt)
        dest.writeString(mobileImg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ValnoRoTutorialUIModel> {
        override fun createFromParcel(parcel: Parcel): ValnoRoTutorialUIModel {
            // Reads the values positionally in write order. Each !! throws if a string comes back
            // null.
            return ValnoRoTutorialUIModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ValnoRoTutorialUIModel?> {
            return arrayOfNulls(size)
        }
    }

}
