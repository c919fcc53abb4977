/*
 * Pairs share-amount bounds read by Gson, where shareoutMin is a non-nullable Int and shareoutMax
 * may be null.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkSharedShareoutRange(
    @SerializedName("shareoutMax")
    val shareoutMax: Int?,
    
    @SerializedName("shareoutMin")
    val shareoutMin: Int
)
