/*
 * One feed entry parsed by Gson from a JSON response.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class FeedItem(
    @SerializedName("comments") val comments: Comments?,
    @SerializedName("coupon") val coupon: Coupon?,
    @SerializedName("feed") val feed: Feed?
)
