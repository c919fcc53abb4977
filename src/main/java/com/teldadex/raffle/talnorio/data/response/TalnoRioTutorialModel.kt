/*
 * Holds one tutorial step that Gson fills from JSON and lets it be carried in a Parcel.
 * displayOrder is stored as a presence int and then its value, and the five strings follow in
 * declaration order. The Parcel constructor mirrors this order, and TalnoRioResponse depends on it
 * when it reads tutorial lists.
 */
package com.teldadex.raffle.talnorio.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TalnoRioTutorialModel(
    @SerializedName("displayOrder") val displayOrder: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("mobileDescription") val mobileDescription: String?,
    @SerializedName("btnText") val btnText: String?,
    @SerializedName("endScreenTxt") val endScreenTxt: String?,
    @SerializedName("mobileImg") val mobileImg: String?
) : Parcelable {
    /**
     * Like the other models, the first readInt is the null flag for displayOrder, and the value is
     * read only when that flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, displayOrder 3 is written as 1, 3, while null is written as 0 and title's
        // string follows directly after.
        if (displayOrder == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(displayOrder)
        }
        parcel.writeString(title)
        parcel.writeString(mobileDescription)
        parcel.writeString(btnText)
        parcel.writeString(endScreenTxt)
        parcel.writeString(mobileImg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TalnoRioTutorialModel> {
        override fun createFromParcel(parcel: Parcel): TalnoRioTutorialModel {
            return TalnoRioTutorialModel(parcel)
        }

        override fun newArray(size: Int): Array<TalnoRioTutorialModel?> {
            return arrayOfNulls(size)
        }
    }
}
