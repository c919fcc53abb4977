package analytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The click stream's date text (month-day-year with a 24-hour clock), as its sync time is shown.
 */
object DateFormatter {
    fun format(date: Date): String = SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault()).format(date)
}
