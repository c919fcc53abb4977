/*
 * Holds one page of referral member point entries parsed by Gson, with paging counters beside the
 * items list.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep 0 or an empty list; an
 * explicit JSON null still yields null.
 */
data class RecommendFriendMemberPointsResponseModel(
    @SerializedName("pageNo") val pageNo: Int? = 0,
    @SerializedName("pageSize") val pageSize: Int? = 0,
    @SerializedName("totalCount") val totalCount: Int? = 0,
    @SerializedName("totalPages") val totalPages: Int? = 0,
    @SerializedName("items") val items: List<RecommendFriendMemberPointsModel>? = emptyList()
)
