/*
 * Formats and shifts times, passing text formatting to DateFormats and building calendars in its
 * time zone with the locale from TurkishLocale. Two members take their reference time from the
 * injected preferences instead of the device clock: formatRelativeDay compares against
 * getLastSyncTime(), and appCalendar uses getServerTime().
 */
package com.teldadex.common.util

import app.defaults.CalendarComparator
import app.network.ClientPreferences
import app.locale.TurkishLocale
import timber.log.Timber
import app.util2.DateFormats
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateHelper(private val appDataProvider: ClientPreferences)   {
    fun reverseDateParts(
        date: String,
        splitChar: String,
        joinChar: String
    ): String {
        // If the split gives fewer than three parts, the index throws, the exception is caught and
        // the input is returned unchanged. "aa-bb-cc" with "-" and "/" gives "cc/bb/aa", and any
        // parts beyond the third are dropped.
        var newDate = date
        try {
            val dateArray = date.split(splitChar)
            newDate = dateArray[2] + joinChar + dateArray[1] + joinChar + dateArray[0]
        } catch (e: Exception) {
            Timber.d(e)
        }
        return newDate
    }

    fun formatDateShort(time: Long): String {
        return DateFormats.formatShort(time)
    }
    /** The hour of the given time, "HH:mm". */
    fun getFormattedDate(time: Long): String {
        return DateFormats.formatTime(time)
    }
    fun formatTimeShort(time: Long): String {
        return DateFormats.formatShortTime(time)
    }
    fun nowCalendar(): Calendar {
        val tz = DateFormats.getTimeZone()
        return Calendar.getInstance(tz, TurkishLocale.getLocale())
    }
    fun calendarAt(timeMs: Long): Calendar {
        val tz = DateFormats.getTimeZone()
        return Calendar.getInstance(tz, TurkishLocale.getLocale()).apply {
            timeInMillis = timeMs
        }
    }

    fun minusDays(time: Long, days: Int): Long {
        // Uses a fixed 86,400,000 ms per day, so days = 2 subtracts 172,800,000 ms.
        return time - (1000L * 60 * 60 * 24 * days)
    }

    fun formatDateLong(time: Long): String {
        return DateFormats.formatFull(time)
    }

    fun plusDays(time: Long, days: Int): Long {
        return time + (1000L * 60 * 60 * 24 * days)
    }
    fun formatRelativeDay(
        timestampMs: Long,
        nowText: String = "",
        tomorrowText: String = "Yarın"
    ): String {
        val cal = calendarAt(timestampMs)
        val cZone = appDataProvider.getLastSyncTime()
        // Branches are checked in order. The same day as the reference shows nowText and the time,
        // and any earlier day shows the date. Within one day shows tomorrowText and the time,
        // within six days shows the weekday, and anything later shows the date.
        return when {
            CalendarComparator.isSameDay(cal, cZone) ->
                "$nowText ${DateFormats.formatTime(timestampMs)}"
            CalendarComparator.isBeforeDay(cal, cZone) ->
                DateFormats.formatDate(timestampMs)
            CalendarComparator.isWithinDays(cal, cZone, 1) ->
                "$tomorrowText ${DateFormats.formatTime(timestampMs)}"
            CalendarComparator.isWithinDays(cal, cZone, 6) ->
                DateFormats.formatWeekday(timestampMs)
            else ->
                DateFormats.formatDate(timestampMs)
        }
    }
    val appCalendar: Calendar
        get() {
            // Each read returns a new calendar set to the server time, so a caller can change it
            // without affecting other callers.
            val now = nowCalendar()
            now.timeInMillis = appDataProvider.getServerTime().time
            return now
        }
    fun formatNow(format:SimpleDateFormat): String {
        return format.format(Date())
    }
}
