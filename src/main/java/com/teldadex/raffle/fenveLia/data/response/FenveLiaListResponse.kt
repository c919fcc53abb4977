/*
 * Holds the top-level response, a list of tutorials and a list of game categories, which Gson
 * decodes from JSON through the SerializedName keys and which is passed around as a Parcelable.
 * Each list is written as its size followed by its items, and ListCreator reads them in that same
 * sequence, handing each item to that model's own CREATOR.
 */
package com.teldadex.raffle.fenveLia.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FenveLiaListResponse(
    @SerializedName("tutorials")
    val tutorials : ArrayList<FenveLiaTutorialResponseModel>,
    @SerializedName("categories")
    val categories : ArrayList<FenveLiaCategoriesResponseModel>,
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The tutorial block must come before the category block because the reader has no markers:
     * after the last tutorial it takes the next int as the category count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tutorials.size)
        tutorials.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class ListCreator : Parcelable.Creator<FenveLiaListResponse> {
        override fun createFromParcel(parcel: Parcel): FenveLiaListResponse {
            return FenveLiaListResponse(
                tutorials = ArrayList<FenveLiaTutorialResponseModel>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(FenveLiaTutorialResponseModel.CREATOR.createFromParcel(parcel))
                    }
                },
                categories = ArrayList<FenveLiaCategoriesResponseModel>().apply {
                    // The range is fixed when it is built, so this size is read only after every
                    // tutorial has been read.
                    for (i in 0 until parcel.readInt()) {
                        add(FenveLiaCategoriesResponseModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FenveLiaListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // this is used to regenerate your object. All Parcelables must have a CREATOR that implements these two methods
        @JvmField
        final val CREATOR: Parcelable.Creator<FenveLiaListResponse> = ListCreator();
    }
}
