/*
 * A Gson model pairing a point-detail title with its content text, both nullable and null by
 * default.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.data.model

import com.google.gson.annotations.SerializedName

data class CampaignDetail(
    @SerializedName("pointDetailContent") val pointDetailContent: String? = null,
    @SerializedName("pointDetailContentTitle") val pointDetailContentTitle: String? = null
)
