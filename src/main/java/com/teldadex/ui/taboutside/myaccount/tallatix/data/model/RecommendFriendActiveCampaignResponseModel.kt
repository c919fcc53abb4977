/*
 * Bundles the active campaign, the member's totals and the campaign detail in one Gson response,
 * each null when its key is missing.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.data.model

import com.google.gson.annotations.SerializedName

data class RecommendFriendActiveCampaignResponseModel(
    @SerializedName("activeCampaign") val activeCampaign: ActiveCampaignResponseModel? = null,
    @SerializedName("memberDetail") val memberDetail: RecommendFriendMemberDetail? = null,
    @SerializedName("campaignDetail") val campaignDetail: CampaignDetail? = null,
    )
