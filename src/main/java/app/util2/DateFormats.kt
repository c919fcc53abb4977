/*
 * Holds shared SimpleDateFormat instances in the Turkish locale, plus helpers that format
 * epoch-millisecond timestamps with them. Most instances are set to utcTimeZone. The ones without
 * a zone use the JVM default zone, so two patterns that look the same can give different days near
 * midnight. Each formatter is one shared SimpleDateFormat, and that class keeps mutable state, so
 * calls on one instance must not overlap across threads.
 */
package app.util2

import app.locale.TurkishLocale
import config.Timeouts
import java.text.SimpleDateFormat
import java.util.Date
import java.util.SimpleTimeZone

object DateFormats {
    /**
     * The raw offset in milliseconds comes from Timeouts.timeoutMillis. "UTC" is only the zone's
     * ID, and formatting applies the given offset.
     */
    val utcTimeZone = SimpleTimeZone(Timeouts.timeoutMillis, "UTC")

    private val timeOnly = SimpleDateFormat("HH:mm", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    /**
     * MMMM and EEEE with the Turkish locale print Turkish month and weekday names.
     */
    private val dayMonthNameWeekday = SimpleDateFormat("dd MMMM EEEE", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    private val fullDateTimeWeekday = SimpleDateFormat("dd MMMM yyyy EEEE HH:mm", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    private val longDateTime = SimpleDateFormat("dd MMMM yyyy HH:mm", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    private val weekdayTime = SimpleDateFormat("EEEE HH:mm", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    private val weekday = SimpleDateFormat("EEEE", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    val dateTimeShort = SimpleDateFormat("dd.MM.yyyy HH:mm", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    private val dateTimeSlash = SimpleDateFormat("dd.MM.yyyy / HH:mm", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    val dateSlash = SimpleDateFormat("dd / MM / yyyy", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    /**
     * No zone is set here, so this formats in the default zone, unlike dateDotsAlt, which has the
     * same pattern in utcTimeZone.
     */
    val dateDots = SimpleDateFormat("dd.MM.yyyy", TurkishLocale.locale)

    val dateDotsAlt = SimpleDateFormat("dd.MM.yyyy", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    val dateCompact = SimpleDateFormat("ddMMyyyy", TurkishLocale.locale)

    private val isoDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    private val dateTimeSeconds = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", TurkishLocale.locale)

    private val shortYearDate = SimpleDateFormat("dd.MM.yy", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    private val monthYear = SimpleDateFormat("MMM yyyy", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    private val longDate = SimpleDateFormat("dd MMMM yyyy", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    private val dayShortMonth = SimpleDateFormat("dd MMM", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    val dayMonth = SimpleDateFormat("dd.MM", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    val isoDate = SimpleDateFormat("yyyy-MM-dd", TurkishLocale.locale).apply {
        timeZone = utcTimeZone
    }

    val yearOnly = SimpleDateFormat("yyyy", TurkishLocale.locale)

    private val dayShortMonthNoPad = SimpleDateFormat("d MMM", TurkishLocale.locale)

    private val dateShortYear = SimpleDateFormat("dd MMM yyyy", TurkishLocale.locale)

    val isoDateAlt = SimpleDateFormat("yyyy-MM-dd", TurkishLocale.locale)

    /**
     * A Long passed to format goes through DateFormat.format(Object), which treats any Number as
     * epoch milliseconds.
     */
    fun formatDayMonth(timestamp: Long): String = dayMonth.format(timestamp)
    @JvmStatic
    fun formatDateDots(timestamp: Long): String = dateDotsAlt.format(timestamp)
    /**
     * Seconds are turned into milliseconds and the fraction below a millisecond is dropped, so 1.5
     * becomes 1500 ms.
     */
    fun formatSeconds(seconds: Double): String {
        val date = Date((seconds * 1000).toLong())
        return dateDotsAlt.format(date)
    }
    /**
     * Uses isoDateAlt, which has the default zone, whereas formatIsoDateOnly and formatDate use
     * the fixed-zone isoDate.
     */
    fun formatIsoDate(timestamp: Long): String = isoDateAlt.format(timestamp)
    @JvmStatic
    fun formatDateTimeShort(timestamp: Long): String = dateTimeShort.format(timestamp)
    fun formatDateTime(timestamp: Long): String = longDateTime.format(timestamp)
    fun formatWeekdayTime(timestamp: Long): String = weekdayTime.format(timestamp)
    fun formatTime(timestamp: Long): String = timeOnly.format(timestamp)
    @JvmStatic
    fun formatYear(timestamp: Long): String = yearOnly.format(timestamp)
    fun formatIsoDateOnly(timestamp: Long): String = isoDate.format(timestamp)
    fun getTimeZone(): SimpleTimeZone = utcTimeZone
    /** The date as the server reads it ("yyyy-MM-dd" in the fixed zone). */
    fun formatDate(timestamp: Long): String = isoDate.format(timestamp)
    fun formatShortTime(timestamp: Long): String = isoDate.format(timestamp)
    fun formatShort(timestamp: Long): String = dayShortMonth.format(timestamp)
    fun formatFull(timestamp: Long): String = longDate.format(timestamp)
    fun formatWeekday(timestamp: Long): String = weekday.format(timestamp)
    /** The server's date-time ("yyyy-MM-dd'T'HH:mm:ss"), read before it is shown. */
    fun inputFormat(): SimpleDateFormat = isoDateTime
    /**
     * Returns the shared fixed-zone "dd.MM.yyyy HH:mm" instance itself, not a copy.
     */
    fun outputFormat(): SimpleDateFormat = dateTimeShort
    /**
     * Returns dateDots, which has no zone set, so the result follows the device's default zone.
     */
    fun programDateFormat(): SimpleDateFormat = dateDots
}
