package com.teldadex.raffle.elmetix.data.response

import com.google.gson.annotations.SerializedName

/**
 * Follows the same Gson rules. Unlike ElmeTixGameListResponseModel, it has no shortName,
 * logo, providerText or gameId, and adds garnofenGameId, so the two models are not interchangeable.
 */
data class ElmeTixResponseModel(
    @SerializedName("bgImg") val bgImg: String,
    @SerializedName("firmGameId") val firmGameId: String,
    @SerializedName("isNew") val isNew: Boolean,
    @SerializedName("isShow") val isShow: Boolean,
    @SerializedName("loginRequired") val loginRequired: Boolean,
    @SerializedName("mobileLogo") val mobileLogo: String,
    @SerializedName("garnofenGameId") val garnofenGameId: Int,
    @SerializedName("orderBy") val orderBy: Int,
    @SerializedName("provider") val provider: Int,
    @SerializedName("providerDescription") val providerDescription: String,
    @SerializedName("title") val title: String,
    @SerializedName("uri") val uri: String,
    @SerializedName("activeDrawCount") val activeDrawCount: Int
)
