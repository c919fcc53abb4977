/*
 * Wraps a single OpenedFeed read from the JSON key feed.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName

data class OpenedFeedResponse(
    @SerializedName("feed") val feed: OpenedFeed? = null,
)
