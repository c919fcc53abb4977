/*
 * Describes one tutorial step with its display order, texts and image reference, which Gson
 * decodes from JSON and which is made Parcelable by hand. writeToParcel and
 * TutorialCreator.createFromParcel list the six fields in the same order, and nothing but that
 * order ties each written value to the field it is read into, so both methods must change
 * together.
 */
package com.teldadex.raffle.fenveLia.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FenveLiaTutorialResponseModel(
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("mobileDescription")
    val mobileDescription: String,
    @SerializedName("btnText")
    val btnText: String,
    @SerializedName("endScreenTxt")
    val endScreenTxt: String,
    @SerializedName("mobileImg")
    val mobileImg: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayOrder)
        parcel.writeString(title)
        parcel.writeString(mobileDescription)
        parcel.writeString(btnText)
        parcel.writeString(endScreenTxt)
        parcel.writeString(mobileImg)
    }

    class TutorialCreator : Parcelable.Creator<FenveLiaTutorialResponseModel> {
        override fun createFromParcel(parcel: Parcel): FenveLiaTutorialResponseModel {
            return FenveLiaTutorialResponseModel(
                displayOrder = parcel.readInt(),
                title = parcel.readString()!!,
                mobileDescription = parcel.readString()!!,
                btnText = parcel.readString()!!,
                endScreenTxt = parcel.readString()!!,
                mobileImg = parcel.readString()!!,
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed-array reads.
         */
        override fun newArray(size: Int): Array<FenveLiaTutorialResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // this is used to regenerate your object. All Parcelables must have a CREATOR that implements these two methods
        @JvmField
        final val CREATOR: Parcelable.Creator<FenveLiaTutorialResponseModel> = TutorialCreator();
    }
}
