/*
 * Wraps the optional tutorial and game lists into one parcelable response and leaves each
 * element's layout to its own model. Tutorials are always written before games, and the Parcel
 * constructor reads them back in that order through each model's CREATOR.
 */
package com.teldadex.raffle.talnorio.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TalnoRioResponse(
    @SerializedName("tutorials") val tutorials: List<TalnoRioTutorialModel>?,
    @SerializedName("games") val games: List<TalnoRioGamesResponseModel>?
) : Parcelable {
    // Each list: presence flag, size, then the elements without per-item null markers
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TalnoRioTutorialModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TalnoRioGamesResponseModel.CREATOR.createFromParcel(parcel) }
    )

    /**
     * An empty list writes 1, 0 and comes back as an empty list, while a null list writes a lone 0
     * and comes back as null. For example, two games write 1, 2 and then both element payloads
     * back to back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tutorials == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tutorials.size)
            // Elements are written inline with no length prefix of their own, so each model's read
            // must consume exactly what its write produced.
            for (model in tutorials) model.writeToParcel(parcel, flags)
        }
        if (games == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(games.size)
            for (model in games) model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TalnoRioResponse> {
        override fun createFromParcel(parcel: Parcel): TalnoRioResponse {
            return TalnoRioResponse(parcel)
        }

        override fun newArray(size: Int): Array<TalnoRioResponse?> {
            return arrayOfNulls(size)
        }
    }
}
