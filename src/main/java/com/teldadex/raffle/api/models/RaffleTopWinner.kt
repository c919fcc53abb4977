/*
 * Gson model for one top-winner row, with short JSON keys and a nullable ticket number, prize name
 * and draw id.
 */
package com.teldadex.raffle.api.models

import app.util2.DateFormats
import com.google.gson.annotations.SerializedName

data class RaffleTopWinner(
    @SerializedName("id") private var id: Int,
    @SerializedName("di") private var drawId: Int,
    @SerializedName("udd") private var unixDrawDate: Long,
    @SerializedName("tn") var ticketNumber: String?,
    @SerializedName("pv") private var prizeValue: Double,
    @SerializedName("pn") var prizeName: String?,
    @SerializedName("ad") var aritaDrawId: Long?
) {

    /**
     * Computed on every read from the unix draw date, so the text is never stored.
     */
    val formattedDrawDate: String
        get() = DateFormats.formatWeekdayTime(unixDrawDate)

}
