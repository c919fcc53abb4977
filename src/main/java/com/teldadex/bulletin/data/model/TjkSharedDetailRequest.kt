package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so only Gson reads them. After construction, only
 * encMemberBrasaTraId can be changed through its setter.
 */
data class TjkSharedDetailRequest(
    @SerializedName("encMemberBrasaTraId")
    private var encMemberBrasaTraId: String? = "",
    @SerializedName("couponId")
    private var couponId: String? = "",
    @SerializedName("tjkCouponId")
    private var tjkCouponId: String? = "",
    @SerializedName("encTjkCouponId")
    private var encTjkCouponId: String? = "",
    @SerializedName("memberId")
    private var memberId: Int = 0,
    @SerializedName("platformId")
    private var platformId: Int = Integer.parseInt("51"),
    @SerializedName("clientIp")
    private var clientIp: String? = ""
) {

    fun setEncMemberBrasaTraId(encMemberBrasaTraId: String?) {
        this.encMemberBrasaTraId = encMemberBrasaTraId
    }
}
