/*
 * Request body for paged coupon queries, where every filter defaults to null and can be left
 * unset.
 */
package com.teldadex.bridator.premade_coupons.data.request

import com.google.gson.annotations.SerializedName

/**
 * Paging starts at pageNumber 1 with pageSize 10 unless the caller overrides them, and
 * shareAmountMin and shareAmountMax are separate fields, so either bound can be sent alone.
 */
data class GetBrasaTraRequest(
    @SerializedName("programId") val programId: Int? = null,
    @SerializedName("playableStatus") val playableStatus: Int? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("isOnlyMemberCoupon") val isOnlyMemberCoupon: Boolean? = null,
    @SerializedName("raceNo") val raceNo: Int? = null, 
    @SerializedName("shareAmountMin") val shareAmountMin: Int? = null,
    @SerializedName("shareAmountMax") val shareAmountMax: Int? = null,
    @SerializedName("pageNumber") val pageNumber: Int? = 1,
    @SerializedName("pageSize") val pageSize: Int? = 10
)
