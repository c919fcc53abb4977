/*
 * BroadcastMatchV2 is a Gson model in which every field is nullable and defaults to null, so keys
 * missing from the JSON stay null. matchDate and eventTypeId stay as a raw String and Int here,
 * while BroadcastList stores them as Date and MatchType.
 */
package com.teldadex.api.features.broadcast.model

import com.google.gson.annotations.SerializedName

data class BroadcastMatchV2(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("bid")
    var bid: Int? = null,

    @SerializedName("providerId")
    var providerId: Int? = null,

    @SerializedName("matchDate")
    var matchDate: String? = null,

    @SerializedName("eventTypeId")
    var eventTypeId: Int? = null,

    @SerializedName("homeName")
    var homeName: String? = null,

    @SerializedName("awayName")
    var awayName: String? = null,

    @SerializedName("isPlaying")
    var isPlaying: Boolean? = null,

    @SerializedName("leagueName")
    var leagueName: String? = null,

    @SerializedName("remainingTime")
    var remainingTime: String? = null,

    @SerializedName("lsExist")
    var lsExist: Boolean? = null
)
