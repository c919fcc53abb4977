package com.lanvalin.data.response

import com.google.gson.annotations.SerializedName

/**
 * A jockey who may not ride: title names the kind (reported or penalized), message the details
 * such as the dates.
 */
data class HRInActiveJockeyResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("jockeyName")
    val jockeyName: String? = null
)
