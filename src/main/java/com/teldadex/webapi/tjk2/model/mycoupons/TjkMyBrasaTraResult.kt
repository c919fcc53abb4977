/*
 * Gson-mapped outcome for one runner number, flagging whether it won.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class TjkMyBrasaTraResult(
    @SerializedName("isWinner")
    val isWinner: Boolean,
    @SerializedName("runnerNo")
    val runnerNo: Int = 0,
)
