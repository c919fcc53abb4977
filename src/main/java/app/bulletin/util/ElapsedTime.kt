package app.bulletin.util

import java.util.concurrent.TimeUnit

/**
 * A span of time in whole units, each counted over the whole span (a month as 30 days, a year as
 * 365), so formatTimeAgoSince can name the largest unit that is not zero.
 */
class ElapsedTime(millis: Long) {
    val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millis)
    val hours: Long = TimeUnit.MILLISECONDS.toHours(millis)
    val days: Long = TimeUnit.MILLISECONDS.toDays(millis)
    val months: Long = days / 30
    val years: Long = days / 365
}
