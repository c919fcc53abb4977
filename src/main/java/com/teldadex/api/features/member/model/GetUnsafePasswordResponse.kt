/*
 * Maps two integer JSON fields; hasUnsafePassword comes as a number, not a boolean.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class GetUnsafePasswordResponse(
    @SerializedName("hasUnsafePassword") val hasUnsafePassword: Int,
    @SerializedName("sibTypeId") val sibTypeId: Int
)
