/*
 * A Gson model for one campaign. It holds the direct and conditional point flags with their
 * amounts, start and finish dates as strings and as integer epochs, content and condition text,
 * and nested image URLs.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.data.model

import com.google.gson.annotations.SerializedName

/**
 * When a field is left out, the flags default to false, the amounts to 0.0, the epochs to -1 and
 * the text fields to null.
 */
data class ActiveCampaignResponseModel(
    @SerializedName("campaignId") val campaignId: String? = null,
    @SerializedName("isActive") val isActive: Boolean = false,
    @SerializedName("isDirectPoint") val isDirectPoint: Boolean = false,
    @SerializedName("directPointAmount") val directPointAmount: Double = 0.0,
    @SerializedName("isConditionalPoint") val isConditionalPoint: Boolean = false,
    @SerializedName("conditionalPointAmount") val conditionalPointAmount: Double = 0.0,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("startDateEpoch") val startDateEpoch: Int = -1,
    @SerializedName("finishDate") val finishDate: String? = null,
    @SerializedName("finishDateEpoch") val finishDateEpoch: Int = -1,
    @SerializedName("campaignContent") val campaignContent: String? = null,
    @SerializedName("campaignCondition") val campaignCondition: String? = null,
    @SerializedName("images") val images: ImagesResponseModel? = null
)
