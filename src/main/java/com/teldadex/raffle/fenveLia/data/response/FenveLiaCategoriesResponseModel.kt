/*
 * Carries one named category of games, which Gson fills from JSON through the SerializedName keys
 * and which moves between Android components as a Parcelable. writeToParcel writes the name, then
 * a count, then each game, and CategoriesCreator reads them back in that same order, so the two
 * sides must change together.
 */
package com.teldadex.raffle.fenveLia.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FenveLiaCategoriesResponseModel(
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("games")
    val games: ArrayList<VirtualGameResponseModel>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeInt(games.size)
        games.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class CategoriesCreator : Parcelable.Creator<FenveLiaCategoriesResponseModel> {
        override fun createFromParcel(parcel: Parcel): FenveLiaCategoriesResponseModel {
            return FenveLiaCategoriesResponseModel(
                categoryName = parcel.readString()!!,
                games = ArrayList<VirtualGameResponseModel>().apply {
                    // The count is read once, when the range is built and before any game is read;
                    // an empty list writes 0 and reads back no games.
                    for (i in 0 until parcel.readInt()) {
                        add(VirtualGameResponseModel.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<FenveLiaCategoriesResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<FenveLiaCategoriesResponseModel> = CategoriesCreator();
    }
}
