/*
 * Holds the androidToken field that Gson reads from a page's JSON message.
 */
package com.teldadex.bridator.atyarisiextra.presentation.webview

import com.google.gson.annotations.SerializedName

data class JoinCampaignButtonHandlerModel(
    @SerializedName("androidToken")
    val androidToken: String? = ""
)
