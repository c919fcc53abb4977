/*
 * Wraps one page of shared coupon data with its page number, page size and row count, each null
 * when absent.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkSharedCouponsResponseModel(
    @SerializedName("data") val data: List<TjkSharedData>? = null,
    @SerializedName("pageNumber") val pageNumber: Int? = null,
    @SerializedName("pageSize") val pageSize: Int? = null,
    @SerializedName("rowCount") val rowCount: Int? = null
)
