/*
 * Pairs a runner number with whether that runner won, read from JSON by Gson.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkCouponDetailWinnerModel(
    @SerializedName("runnerNo") val runnerNo: Int? = 0,
    @SerializedName("isWinner") val isWinner: Boolean? = false

)
