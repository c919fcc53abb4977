/*
 * The tutorial model is a Parcelable data class with a hand-written codec: writeToParcel writes
 * one int followed by five strings, and CREATOR rebuilds an instance by reading them back in that
 * same order. Every field has a default, so an empty instance can be built without arguments.
 */
package com.teldadex.raffle.talnorio.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TalnoRioTutorialUIModel(
    val displayOrder: Int = 0,
    val title: String = "",
    val mobileDescription: String = "",
    val btnText: String = "",
    val endScreenTxt: String = "",
    val mobileImg: String = "",
) : Parcelable {

    /**
     * The write order (displayOrder, then title, mobileDescription, btnText, endScreenTxt,
     * mobileImg) must match the read order in createFromParcel exactly, because reordering either
     * side would shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(displayOrder)
        dest.writeString(title)
        dest.writeString(mobileDescription)
        dest.writeString(btnText)
        dest.writeString(endScreenTxt)
        dest.writeString(mobileImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TalnoRioTutorialUIModel> =
            object : Parcelable.Creator<TalnoRioTutorialUIModel> {
                override fun createFromParcel(parcel: Parcel): TalnoRioTutorialUIModel {
                    return TalnoRioTutorialUIModel(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<TalnoRioTutorialUIModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
