/*
 * Turns instants into Turkish relative date labels with optional clock times, and into "time ago"
 * strings, always measured against the application's server time rather than the device clock.
 * getUtcCalendar and formatCalendar share one zone, so day numbers and printed values agree.
 * formatDateTime gets the year and day gaps from getDayDifference. That function counts days
 * across year ends with getDayOfYearDifference, and formatDateTime then chooses the label and the
 * time string independently.
 */
package app.bulletin.util

import com.teldadex.R
import com.teldadex.base.TeldadexApplication
import app.config.SessionTimeouts
import app.locale.TurkishLocale
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.SimpleTimeZone

/**
 * Shared by every calendar and formatter here, so day boundaries and printed times shift together
 * if it changes.
 */
private val timeZone = SimpleTimeZone(SessionTimeouts.sessionTimeoutMillis, "UTC")
/**
 * day is positive for the future. Three days ahead prints the weekday name, while three days ago
 * falls to the full pattern. s replaces dateFormat only within the server's current year.
 */
fun Calendar.formatDateTime(dateFormat: String, s: String?, timeSettings: LocaleMode): Pair<String, String> {
    val dayDiff = getDayDifference(this)
    val yearDiff = dayDiff.first
    val day = dayDiff.second

    // Tarih formatını belirle (yıl veya tarih)
    val date: String = when (day) {
        -1 -> "Dün"
        0 -> "Bugün"
        1 -> "Yarın"
        in 2..6 -> this.formatCalendar("EEEE")
        else -> {
            val formatToUse = if (yearDiff == 0 && s != null) s else dateFormat
            this.formatCalendar(formatToUse)
        }
    }

    // Chosen apart from the label: SAME_YEAR shows HH:mm only when yearDiff is 0, and OTHER_YEARS
    // only when it is not, so either half of the pair may be empty.
    val time: String = when (timeSettings) {
        LocaleMode.ALL -> this.formatCalendar("HH:mm")
        LocaleMode.SAME_YEAR -> if (yearDiff == 0) this.formatCalendar("HH:mm") else ""
        LocaleMode.OTHER_YEARS -> if (yearDiff != 0) this.formatCalendar("HH:mm") else ""
        LocaleMode.NONE -> ""
    }

    return date to time
}
fun Date.formatDateTimeOf(dateFormat: String, s: String?, timeSettings: LocaleMode): Pair<String, String> =
    getUtcCalendar(this.time).formatDateTime(dateFormat, s, timeSettings)
private fun getDayDifference(calendar: Calendar): Pair<Int, Int> {
    val now = getUtcCalendar(TeldadexApplication.getInstance().serverTime.time)
    val yearDiff = calendar[Calendar.YEAR] - now[Calendar.YEAR]
    val day = now.getDayOfYearDifference(calendar)
    return yearDiff to day
}
fun Date.formatTimeAgo(): String = this.formatTimeAgoSince(Date(TeldadexApplication.getInstance().serverTime.time))
/**
 * A new formatter is built per call, so no SimpleDateFormat instance is shared between callers.
 */
private fun Calendar.formatCalendar(pattern: String): String {
    val sdf = SimpleDateFormat(pattern, TurkishLocale.locale)
    sdf.timeZone = timeZone
    return sdf.format(this.timeInMillis)
}
fun Date.formatTimeAgoSince(date: Date): String {
    val elapsedTime = ElapsedTime(date.time - this.time)
    // The largest unit above zero wins; if none is, one minute is reported rather than zero.
    return when {
        elapsedTime.years > 0 -> TeldadexApplication.getInstance().getString(R.string.year_ago, elapsedTime.years.toString())
        elapsedTime.months > 0 -> TeldadexApplication.getInstance().getString(R.string.month_ago, elapsedTime.months.toString())
        elapsedTime.days > 0 -> TeldadexApplication.getInstance().getString(R.string.day_ago, elapsedTime.days.toString())
        elapsedTime.hours > 0 -> TeldadexApplication.getInstance().getString(R.string.hour_ago, elapsedTime.hours.toString())
        elapsedTime.minutes > 0 -> TeldadexApplication.getInstance().getString(R.string.minute_ago, elapsedTime.minutes.toString())
        else -> TeldadexApplication.getInstance().getString(R.string.minute_ago, "1")
    }
}
private fun getUtcCalendar(millis: Long): Calendar =
    Calendar.getInstance(timeZone, TurkishLocale.locale).apply {
        timeInMillis = millis
    }
private fun Calendar.getDayOfYearDifference(other: Calendar): Int {
    // A copy of now, so stepping years below leaves the receiver unchanged.
    val otherDate = getUtcCalendar(this.timeInMillis) // Otherdate, this'in UTC kopyası
    var dayDifference = other[Calendar.DAY_OF_YEAR] - otherDate[Calendar.DAY_OF_YEAR]

    // Aynı yılda ise direkt dön
    if (otherDate[Calendar.YEAR] == other[Calendar.YEAR]) {
        return dayDifference
    }

    // Otherdate, other'dan daha önceki bir yılda mı?
    if (otherDate[Calendar.YEAR] < other[Calendar.YEAR]) {
        // other yılına gelene kadar gün sayısını biriktir
        while (otherDate[Calendar.YEAR] < other[Calendar.YEAR]) {
            // Forward example: now at day 365 of a 365-day year and other at day 1 of the next
            // year gives 1 - 365 + 365 = 1, tomorrow.
            dayDifference += otherDate.getActualMaximum(Calendar.DAY_OF_YEAR)
            otherDate.add(Calendar.YEAR, 1)
        }
    } else if (otherDate[Calendar.YEAR] > other[Calendar.YEAR]) {
        // other yılına inene kadar gün farkını düşür
        while (otherDate[Calendar.YEAR] > other[Calendar.YEAR]) {
            // Backward, each step subtracts the length of other's year. Now at day 1 and other at
            // day 365 of a 365-day year gives 364 - 365 = -1, yesterday.
            dayDifference -= other.getActualMaximum(Calendar.DAY_OF_YEAR)
            otherDate.add(Calendar.YEAR, -1)
        }
    }
    return dayDifference
}
