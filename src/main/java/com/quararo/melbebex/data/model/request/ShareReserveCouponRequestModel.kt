/*
 * Gson body for sharing a reserve coupon by its encReserveCouponId with a sharePrivacyLevel,
 * reusing the member, platform and clientIp fields and defaults of ShareCouponRequestModel.
 */
package com.quararo.melbebex.data.model.request

import com.google.gson.annotations.SerializedName

data class ShareReserveCouponRequestModel(@SerializedName("memberId") private val memberId: Int,
                                          @SerializedName("platformId") private val platformId: Int = "51".toInt(),
                                          @SerializedName("clientIp") private val clientIp: String = "",
                                          @SerializedName("encReserveCouponId") private val encReserveCouponId: String,
                                          @SerializedName("sharePrivacyLevel") private val sharePrivacyLevel: Int)
