/*
 * Request body carrying only the draw id, which defaults to 0.
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

data class RaffleShareMemberRequestModel(@SerializedName("di") var drawId: Int = 0)
