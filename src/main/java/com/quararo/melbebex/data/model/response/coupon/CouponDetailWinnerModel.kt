/*
 * Pairs a runner number with a winner flag, both filled by Gson from the JSON keys shown.
 */
package com.quararo.melbebex.data.model.response.coupon

import com.google.gson.annotations.SerializedName

data class CouponDetailWinnerModel(
    @SerializedName("runnerNo") var runnerNo: Int? = 0,
    @SerializedName("isWinner") var isWinner: Boolean? = false
)
