/*
 * Gson model for a resulted draw: its ids, draw date and detail, plus optional prizes, picture,
 * media and winning numbers.
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

data class ResultedRaffleDrawsResponse(
    @SerializedName("di") val drawId: Int,
    @SerializedName("ad") private val aritaDrawId: Long,
    @SerializedName("udd") val unixDrawDate: Long,
    @SerializedName("de") val drawDetail: DrawDetail,
    @SerializedName("pz") private val rafflePrize: List<RafflePrize>? = ArrayList(),
    @SerializedName("dp") val drawPicture: String? = null,
    @SerializedName("rm") private val raffleMedia: List<RaffleMedia>? = null,
    @SerializedName("mwn") val winningNumbers: List<String>? = null

) {

    fun hasMultipleWinningNumbers(): Boolean {
        // A null list counts as size zero, so null, empty or single-number lists give false.
        return (winningNumbers?.size ?: 0) > 1
    }
}
