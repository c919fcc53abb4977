/*
 * Gson-mapped response that bundles a hippodrome list, a coupon payload and filter settings;
 * hippodromes defaults to an empty list and the other fields to null, though an explicit JSON null
 * still yields null.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkSharedResponseModel(
    @SerializedName("hippodromes")
    val hippodromes: List<TjkPremadeCouponTalmetraModel>? = emptyList(),
    
    @SerializedName("coupons")
    val coupons: TjkSharedCouponsResponseModel? = null,

    @SerializedName("filter")
    val filter: TjkSharedFilterResponseModel? = null
)
