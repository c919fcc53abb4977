/*
 * Groups the game entries and tutorial entries that Gson reads from one JSON payload.
 */
package com.teldadex.raffle.elmetix.data.response

import com.google.gson.annotations.SerializedName

data class ElmeTixResponseModelV2(
    @SerializedName("games") val games: List<ElmeTixGameListResponseModel>,
    @SerializedName("tutorials") val tutorials: List<ElmeTixTutorialResponseModel>
)
