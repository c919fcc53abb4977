/*
 * A Gson response holding the remaining public share count, defaulting to 0.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class RemainingShareCountResponse(
    @SerializedName("remainingSharePublicCount") val remainingSharePublicCount: Int = 0
)
