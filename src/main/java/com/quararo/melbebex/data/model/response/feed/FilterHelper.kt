/*
 * Holds coupon totals, counts, points, flags and event start dates read from JSON by Gson. Each
 * property is bound to the key named in its @SerializedName annotation, and the class has no logic
 * of its own.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a key that is missing from the JSON or sent as
 * null leaves the property null, and callers must handle that. The two dates stay raw strings and
 * are not parsed here.
 */
data class FilterHelper(
    @SerializedName("betTypes")
    val betTypes: Int?,
    @SerializedName("cupBringPoint")
    val cupBringPoint: Int?,
    @SerializedName("cupGainPoint")
    val cupGainPoint: Int?,
    @SerializedName("cupOddPoint")
    val cupOddPoint: Int?,
    @SerializedName("cupTotalPoint")
    val cupTotalPoint: Int?,
    @SerializedName("firstEventStartDate")
    val firstEventStartDate: String?,
    @SerializedName("isCalculableCup")
    val isCalculableCup: Boolean?,
    @SerializedName("isPlayable")
    val isPlayable: Boolean?,
    @SerializedName("isScoreCalculated")
    val isScoreCalculated: Boolean?,
    @SerializedName("isTopWinnersCoupon")
    val isTopWinnersCoupon: Boolean?,
    @SerializedName("isWinnersClubUser")
    val isWinnersClubUser: Boolean?,
    @SerializedName("lastEventStartDate")
    val lastEventStartDate: String?,
    @SerializedName("legsCount")
    val legsCount: Int?,
    @SerializedName("totalAmount")
    val totalAmount: Double?,
    @SerializedName("totalCouponCount")
    val totalCouponCount: Int?,
    @SerializedName("totalCouponsAmount")
    val totalCouponsAmount: Double?,
    @SerializedName("totalGain")
    val totalGain: Double?,
    @SerializedName("totalOdd")
    val totalOdd: Double?,
    @SerializedName("totalWinningAmount")
    val totalWinningAmount: Double?
)
