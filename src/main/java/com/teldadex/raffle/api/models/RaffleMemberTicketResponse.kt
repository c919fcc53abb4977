/*
 * Gson-mapped ticket row for a member's ticket history, with short JSON keys, whose computed
 * properties turn the raw epoch value, the price and the status into display strings. Draw status
 * defaults to ENDED when the object is built without one.
 */
package com.teldadex.raffle.api.models

import app.locale.TurkishLocale
import app.util2.CurrencyFormatter
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

data class RaffleMemberTicketResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("ad") val aritaDrawId: Long? = null,
    @SerializedName("pn") val prizeName: String? = null,
    @SerializedName("upd") val unixPlayDate: Long = 0L,
    @SerializedName("l") val label: String? = null,
    @SerializedName("udd") val unixDrawDate: Long = 0L,
    @SerializedName("dt") val drawTitle: String? = null,
    @SerializedName("s") val ticketStatus: TicketStatus? = null,
    @SerializedName("tcp") val totalColumnPrice: Double? = null,
    @SerializedName("tc") val ticketCount: Int? = null,
    @SerializedName("ds") val drawStatus: DrawStatus? = DrawStatus.ENDED,
    @SerializedName("tn") var ticketNumber: String? = null
) {
    /**
     * Formats with the Turkish locale; a null date or a formatting exception gives an empty
     * string.
     */
    fun formatDate(date: Date?, format: String): String {
        return if (date == null) {
            ""
        } else {
            try {
                SimpleDateFormat(format, TurkishLocale.locale).format(date)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    /**
     * Date(Long) takes milliseconds, so unixPlayDate is read as epoch millis; the default 0 shows
     * the epoch start, not an empty string. The pattern puts the time on a second line.
     */
    val formattedPlayDate: String
        get() = formatDate(Date(unixPlayDate), "dd.MM.yyyy\nHH:mm")

    /**
     * The nullable price goes to the formatter unchanged.
     */
    val formattedTotalColumnPrice: String
        get() = CurrencyFormatter.formatAmountNoCents(totalColumnPrice, true)

    // when winning we get prize name from, as its own property. otherwise we set a default value for prize name.
    val displayPrizeName: String
        get() = if (ticketStatus == TicketStatus.WINNING) prizeName ?: "" else "-"

}
