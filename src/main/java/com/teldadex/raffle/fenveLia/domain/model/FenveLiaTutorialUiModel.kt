/*
 * Holds one tutorial step's order, texts and image string as a Parcelable, so it can travel in a
 * Bundle or Intent. writeToParcel writes the int first, then five strings in constructor order,
 * and createFromParcel must read them back in exactly that order.
 */
package com.teldadex.raffle.fenveLia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FenveLiaTutorialUiModel(
    private val displayOrder: Int,
    val title: String,
    val mobileDescription: String,
    val btnText: String,
    val endScreenTxt: String,
    val mobileImg: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayOrder)
        parcel.writeString(title)
        parcel.writeString(mobileDescription)
        parcel.writeString(btnText)
        parcel.writeString(endScreenTxt)
        parcel.writeString(mobileImg)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FenveLiaTutorialUiModel> = object : Parcelable.Creator<FenveLiaTutorialUiModel> {
            // Each string is asserted non-null, so a parcel holding a null string throws here. A
            // new field needs matching positions in both this method and writeToParcel.
            override fun createFromParcel(parcel: Parcel): FenveLiaTutorialUiModel = FenveLiaTutorialUiModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<FenveLiaTutorialUiModel?> = arrayOfNulls(size)
        }
    }
}
