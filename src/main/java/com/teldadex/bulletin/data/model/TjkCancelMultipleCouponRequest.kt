/*
 * Gson request body with a groupId and count, defaulting to empty and 0.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

data class TjkCancelMultipleCouponRequest(
    @SerializedName("groupId") private var groupId: String = "",
    @SerializedName("count") private var count: Int = 0,
)
