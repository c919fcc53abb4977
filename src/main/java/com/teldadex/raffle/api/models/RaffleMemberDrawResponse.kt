/*
 * Gson-mapped draw entry for a member, with short JSON keys bound to nullable fields, that builds
 * a Turkish display label from its draw date and its draw number.
 */
package com.teldadex.raffle.api.models

import app.locale.TurkishLocale
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class RaffleMemberDrawResponse(
    @SerializedName("di") val drawId: Int? = null,
    @SerializedName("ad") val aritaDrawId: Long? = null,
    @SerializedName("t") val title: String? = null,
    @SerializedName("tc") val ticketCount: Int? = null,
    @SerializedName("s") val ticketStatus: TicketStatus? = null,
    @SerializedName("g") val gameType: Int? = null,
    @SerializedName("dd") val drawDate: String? = null,
    @SerializedName("udd") val unixDrawDate: Long = 0L
) {
    private fun formatDrawDate(drawDate: String?): String {
        return if (drawDate != null) {
            try {
                // Parses a zone-less value shaped like yyyy-MM-ddTHH:mm:ss and reformats it as
                // dd.MM.yyyy; a null input or any parse failure returns an empty string.
                val oldDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", TurkishLocale.locale)
                val date = oldDateFormat.parse(drawDate)
                return SimpleDateFormat("dd.MM.yyyy", TurkishLocale.locale).format(date) ?: ""

            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        } else ""

    }

    fun getDrawLabel(): String {
        // The date part is dropped when formatting gives an empty string or exactly 01.01.2000;
        // the date is formatted up to three times per call.
        return if (formatDrawDate(drawDate) == "" || formatDrawDate(drawDate) == "01.01.2000") {
            "Çekiliş No: ${aritaDrawId}"
        } else {
            "Çekiliş Tarihi: ${formatDrawDate(drawDate)}  Çekiliş No: ${aritaDrawId}"
        }
    }
}
