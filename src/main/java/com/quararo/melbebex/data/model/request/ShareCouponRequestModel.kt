/*
 * Gson body for sharing a coupon: the member, the coupon id and type, a privacy level, a shareAll
 * int and a kvkAllowed flag, plus platform and client IP fields that have defaults.
 */
package com.quararo.melbebex.data.model.request

import com.google.gson.annotations.SerializedName

data class ShareCouponRequestModel(@SerializedName("memberId") private val memberId: Int,
                                   @SerializedName("platformId") private val platformId: Int = "51".toInt(),
                                   @SerializedName("clientIp") private val clientIp: String = "",
                                   @SerializedName("kvkAllowed") private val kvkAllowed: Boolean,
                                   @SerializedName("tjkCouponId") private val tjkCouponId: String,
                                   @SerializedName("couponType") private val couponType: Int,
                                   @SerializedName("privacyLevel") private val privacyLevel: Int,
                                   @SerializedName("shareAll") private val shareAll: Int)
