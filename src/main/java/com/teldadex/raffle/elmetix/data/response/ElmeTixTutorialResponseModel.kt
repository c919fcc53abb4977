/*
 * Holds one entry from the tutorials list of ElmeTixResponseModelV2, with separate web and mobile
 * variants of its description and image. displayOrder is kept as given, and nothing here sorts by
 * it.
 */
package com.teldadex.raffle.elmetix.data.response

import com.google.gson.annotations.SerializedName

data class ElmeTixTutorialResponseModel(
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("mobileDescription")
    val mobileDescription: String,
    @SerializedName("btnText")
    val btnText: String,
    @SerializedName("endScreenTxt")
    val endScreenTxt: String,
    @SerializedName("webImg")
    val webImg: String,
    @SerializedName("mobileImg")
    val mobileImg: String
)
