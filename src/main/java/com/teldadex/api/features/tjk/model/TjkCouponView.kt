/*
 * Gson-mapped pair of an identifier and an HTML string, both nullable.
 */
package com.teldadex.api.features.tjk.model

import com.google.gson.annotations.SerializedName

data class TjkCouponView(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("html")
    val html: String? = null,
)
