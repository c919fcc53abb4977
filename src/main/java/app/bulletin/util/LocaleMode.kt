package app.bulletin.util

/** Which dates get a time label: all of them, this year's, other years', or none. */
enum class LocaleMode { ALL, SAME_YEAR, OTHER_YEARS, NONE }

/** The date functions of DateUtils.kt, called on the DateUtils name. */
object DateUtils {
    fun formatDateTimeOf(date: java.util.Date, dateFormat: String, s: String?, timeSettings: LocaleMode) =
        date.formatDateTimeOf(dateFormat, s, timeSettings)

    fun formatTimeAgo(date: java.util.Date) = date.formatTimeAgo()
}

/** A span of time split into whole units, each counted on its own: 90 minutes is 1 hour and 90 minutes. */
class ElapsedTime(millis: Long) {
    val minutes = millis / 60_000
    val hours = millis / 3_600_000
    val days = millis / 86_400_000
    val months = days / 30
    val years = days / 365
}
