/*
 * Holds one campaign entry that Gson fills from the JSON keys named in each annotation. Each field
 * defaults to null or false. campaignId and bannerType are private, so outside code cannot read
 * them.
 */
package com.teldadex.bridator.atyarisiextra.data.model

import com.google.gson.annotations.SerializedName

data class CampaignListResponseModel(
    @SerializedName("CampaignId")
    private val campaignId: Int? = null,
    @SerializedName("MainPageBannerFileUrl")
    val mainPageBannerFileUrl: String? = null,
    @SerializedName("BannerFileUrl")
    val bannerFileUrl: String? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("IsPublic")
    val isPublic: Boolean = false,
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("AndroidDeepLink")
    val androidDeepLink: String? = null,
    @SerializedName("BannerType")
    private val bannerType: Int? = null
)
