/*
 * Gson request body for playing raffle tickets with short keys, where quantity defaults to one.
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

data class RaffleTicketPlayRequestModel(
    @SerializedName("gt") private var gameType: Int = 0,
    @SerializedName("di") private var drawId: Int = 0,
    @SerializedName("q") var quantity: Int = 1
)
