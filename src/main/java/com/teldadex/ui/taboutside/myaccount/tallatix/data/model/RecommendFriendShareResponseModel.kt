/*
 * Holds the share data for a recommend-a-friend link parsed by Gson: the link URL, header and
 * detail texts, and a QR code image as a Base64 string.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null when its key is absent.
 */
data class RecommendFriendShareResponseModel(
    @SerializedName("shareLinkQRCodeBase64") val shareLinkQRCodeBase64: String? = null,
    @SerializedName("shareLinkUrl") val shareLinkUrl: String? = null,
    @SerializedName("shareLinkUrlTextHeader") val shareLinkUrlTextHeader: String? = null,
    @SerializedName("shareLinkUrlTextDetail") val shareLinkUrlTextDetail: String? = null
)
