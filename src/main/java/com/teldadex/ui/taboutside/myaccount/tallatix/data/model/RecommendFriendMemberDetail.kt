/*
 * Holds a member's refer-a-friend totals; the count defaults to -1, not 0, so an absent count
 * differs from zero.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.data.model

import com.google.gson.annotations.SerializedName

data class RecommendFriendMemberDetail(
    //Adedi
    @SerializedName("memberBenefitedFromTotalCount") val memberBenefitedFromTotalCount: Int = -1,
    //Tutarı
    @SerializedName("totalPointAmount") val totalPointAmount: Double = 0.0,
)
