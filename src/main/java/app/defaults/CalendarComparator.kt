/*
 * Compares and reformats dates held as Calendar objects or epoch milliseconds: day, hour and
 * minute differences, same-day and within-N-days checks, and reading a date string with one
 * SimpleDateFormat to print it with another. The same-day and within-days checks read calendar
 * fields in the receiver's time zone, because the other instant is set on a clone of the receiver,
 * while daysBetween uses the zone and locale passed in. CalendarComparator only forwards to these
 * extensions as static calls.
 */
package app.defaults

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Calendar.withTimeInMillis(timeInMillis: Long): Calendar =
    (this.clone() as Calendar).apply {
        this.timeInMillis = timeInMillis
    }

fun reformatDate(
    dateString: String?,
    inputDateFormat: SimpleDateFormat,
    outputDateFormat: SimpleDateFormat,
): String {
    var formattedDate = ""
    // Any exception from parsing or formatting, such as text the input pattern cannot read, is
    // printed and leaves the result as an empty string.
    try {
        val dateObject: Date? = inputDateFormat.parse(dateString)
        formattedDate = outputDateFormat.format(dateObject).orEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDate
}

/**
 * İki tarih arasındaki gün farkını at saati hesaba katmadan döner.
 *
 * @param other Farkın alınacağı projeksiyon zamanı
 * @param timeZone İşlem için kullanılacak zaman dilimi.
 * @param locale İşlem için kullanılacak yerel ayar.
 */
fun Calendar.daysBetween(
    other: Long,
    timeZone: TimeZone,
    locale: Locale,
): Int {
    val based = Calendar.getInstance(timeZone, locale)
    val current = Calendar.getInstance(timeZone, locale)
    based.timeInMillis = this.timeInMillis
    // Both instants are moved to midnight of their own day in the given zone, so only the date
    // counts: this at 09:00 on the 3rd against other at 22:00 on the 1st gives 2, and the result
    // is negative when this is earlier.
    based.set(Calendar.HOUR_OF_DAY, 0)
    based.set(Calendar.MINUTE, 0)
    based.set(Calendar.SECOND, 0)
    based.set(Calendar.MILLISECOND, 0)

    current.timeInMillis = other
    current.set(Calendar.HOUR_OF_DAY, 0)
    current.set(Calendar.MINUTE, 0)
    current.set(Calendar.SECOND, 0)
    current.set(Calendar.MILLISECOND, 0)

    // Rounding instead of truncating keeps whole days across a 23-hour daylight-saving day: two
    // midnights 47 hours apart give 1.958, rounded to 2.
    return Math.round(
        (based.timeInMillis - current.timeInMillis).toDouble() /
            TimeUnit.DAYS.toMillis(1),
    ).toInt()
}

fun Calendar.hoursBetween(other: Long): Int =
    TimeUnit.HOURS
        .convert((this.timeInMillis - other), TimeUnit.MILLISECONDS)
        .toInt()

fun Calendar.minutesBetween(other: Long): Int =
    (
        TimeUnit.MILLISECONDS.toMinutes(this.timeInMillis) -
            TimeUnit.MILLISECONDS.toMinutes(other)
    ).toInt()

fun Calendar.isWithinDays(
    other: Long,
    days: Int,
): Boolean {
    val based = this.withTimeInMillis(other)
    if (this[Calendar.ERA] != based[Calendar.ERA]) {
        return false
    }
    if (this[Calendar.YEAR] < based[Calendar.YEAR]) {
        return false
    }
    // Day-of-year difference plus the length of each year from other's year up to this year: other
    // on day 364 of a 365-day year and this on day 2 of the next gives 2 - 364 + 365 = 3.
    var result =
        this[Calendar.DAY_OF_YEAR] -
            based[Calendar.DAY_OF_YEAR]
    val year = based.clone() as Calendar
    while (year[Calendar.YEAR] < this[Calendar.YEAR]) {
        result += year.getActualMaximum(Calendar.DAY_OF_YEAR)
        year.add(Calendar.YEAR, 1)
    }
    if (result < 0) {
        result =
            this[Calendar.DAY_OF_YEAR] -
            (
                based[Calendar.DAY_OF_YEAR] -
                    based.getActualMaximum(Calendar.DAY_OF_YEAR)
            )
    }
    return result <= days
}

fun Calendar.isBeforeMillis(other: Long): Boolean = timeInMillis < other

fun Calendar.isSameDay(other: Long): Boolean {
    val based = this.withTimeInMillis(other)
    return this[Calendar.ERA] == based[Calendar.ERA] &&
        this[Calendar.YEAR] == based[Calendar.YEAR] &&
        this[Calendar.DAY_OF_YEAR] == based[Calendar.DAY_OF_YEAR]
}

/**
 * The date helpers above for callers that name them through the class.
 */
object CalendarComparator {
    @JvmStatic fun formatDate(date: String?, input: SimpleDateFormat, output: SimpleDateFormat): String =
        reformatDate(date, input, output)

    @JvmStatic fun format(date: String?, input: SimpleDateFormat, output: SimpleDateFormat): String =
        reformatDate(date, input, output)

    @JvmStatic fun isSameDay(calendar: Calendar, other: Long): Boolean = calendar.isSameDay(other)

    /**
     * Compares exact instants, not calendar days.
     */
    @JvmStatic fun isBeforeDay(calendar: Calendar, other: Long): Boolean = calendar.isBeforeMillis(other)

    @JvmStatic fun isWithinDays(calendar: Calendar, other: Long, days: Int): Boolean = calendar.isWithinDays(other, days)

    @JvmStatic fun hoursBetween(calendar: Calendar, other: Long): Int = calendar.hoursBetween(other)

    @JvmStatic fun minutesBetween(calendar: Calendar, other: Long): Int = calendar.minutesBetween(other)

    @JvmStatic fun daysBetween(calendar: Calendar, other: Long, timeZone: TimeZone, locale: Locale): Int =
        calendar.daysBetween(other, timeZone, locale)
}
