/*
 * A Gson request body with a programId and a memberId that defaults to 1.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class RemainingShareCountRequest(
    @SerializedName("programId") var programId: Int? = 0,
    @SerializedName("memberId") var memberId: Int = 1
)
