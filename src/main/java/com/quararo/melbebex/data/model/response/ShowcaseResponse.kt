/*
 * Groups three showcase rankings, by profit, ratio and played count, each a list of ShowcaseItem,
 * alongside the showcaseType number and the inDeletedPermanentlyQueue flag as sent.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName

data class ShowcaseResponse(
    @SerializedName("topProfit") val topProfit: List<ShowcaseItem>,
    @SerializedName("topRatio") val topRatio: List<ShowcaseItem>,
    @SerializedName("topPlayedCount") val topPlayedCount: List<ShowcaseItem>,
    @SerializedName("showcaseType") val showcaseType: Int,
    @SerializedName("inDeletedPermanentlyQueue") val inDeletedPermanentlyQueue: Boolean,
)
