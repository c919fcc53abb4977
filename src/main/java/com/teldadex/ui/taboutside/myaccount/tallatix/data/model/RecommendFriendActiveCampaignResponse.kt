/*
 * Holds the refer-a-friend campaign that Gson reads from JSON by the @SerializedName keys. Its
 * fields fall into groups: the campaign itself, a direct point award, a conditional point award
 * with occurrence and daily limits, the start and finish dates, and images.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor, and a key
 * missing from the JSON keeps its default: false for flags, zero for amounts and counts, null for
 * text and images. Dates come both as text and as epoch Longs, and an epoch of 0L can stand for an
 * absent date.
 */
data class RecommendFriendActiveCampaignResponse(
    //Kampanya
    @SerializedName("campaignId") val campaignId: String? = null,
    @SerializedName("isActive") val isActive: Boolean = false,

    @SerializedName("isDirectPoint") val isDirectPoint: Boolean = false,
    @SerializedName("directPointAmount") val directPointAmount: Double = 0.0,
    //Referans
    @SerializedName("isDirectPointMember") val isDirectPointMember: Boolean = false,
    //Yeni Gelen
    @SerializedName("isDirectPointReferenceMember") val isDirectPointReferenceMember: Boolean = false,

    @SerializedName("isConditionalPoint") val isConditionalPoint: Boolean = false,
    @SerializedName("conditionalPointAmount") val conditionalPointAmount: Double = 0.0,
    //Referans
    @SerializedName("isConditionalPointMember") val isConditionalPointMember: Boolean = false,
    //Yeni Gelen
    @SerializedName("isConditionalPointReferenceMember") val isConditionalPointReferenceMember: Boolean = false,
    @SerializedName("conditionalPointOccurrenceCount") val conditionalPointOccurrenceCount: Int = 0,
    @SerializedName("conditionalPointOccurrenceAmount") val conditionalPointOccurrenceAmount: Double = 0.0,
    @SerializedName("isConditionalPointOccurrenceDaily") val isConditionalPointOccurrenceDaily: Boolean = false,
    @SerializedName("conditionalPointOccurrenceDayLimit") val conditionalPointOccurrenceDayLimit: Int = 0,

    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("finishDate") val finishDate: String? = null,
    @SerializedName("startDateEpoch") val startDateEpoch: Long = 0L,
    @SerializedName("finishDateEpoch") val finishDateEpoch: Long = 0L,
    @SerializedName("images") val images: ImagesResponseModel? = null,
)
