/*
 * Gson-mapped top-level payload holding the tutorial pages and the game entries; both lists are
 * nullable, so a missing key leaves null.
 */
package com.teldadex.raffle.valnoro.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValnoRoResponse(
    @SerializedName("tutorials")
    val tutorials: List<ValnoRoTutorialModel>?,
    @SerializedName("games")
    val games: List<ValnoRoResponseModel>?
) : Parcelable
