/*
 * Describes one game entry read by Gson from a JSON object. Each property is bound to the JSON key
 * named in its SerializedName annotation, so renaming a Kotlin property leaves parsing unchanged,
 * while editing an annotation string changes which key is read.
 */
package com.teldadex.raffle.elmetix.data.response

import com.google.gson.annotations.SerializedName

/**
 * Lists of this type arrive in ElmeTixResponseModelV2.games, and the data class gives equality and
 * copy over all sixteen fields.
 */
data class ElmeTixGameListResponseModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("shortName")
    val shortName: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("mobileLogo")
    val mobileLogo: String,
    @SerializedName("bgImg")
    val bgImg: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("loginRequired")
    val loginRequired: Boolean,
    @SerializedName("isShow")
    val isShow: Boolean,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("orderBy")
    val orderBy: Int,
    @SerializedName("provider")
    val provider: Int,
    @SerializedName("providerDescription")
    val providerDescription: String,
    @SerializedName("providerText")
    val providerText: String,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("firmGameId")
    val firmGameId: String,
    @SerializedName("activeDrawCount")
    val activeDrawCount: Int

)
