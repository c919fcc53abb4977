/*
 * Gson-bound pair of a runnerNo and whether that runner is marked as a winner.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("isWinner")
    val isWinner: Boolean?,
    @SerializedName("runnerNo")
    val runnerNo: Int?
)
