package formatter

import app.util2.DateFormats
import java.util.Date

/** Formats a day as the program dates read, e.g. 15.12.2026. */
object ShortDateFormatter {
    fun format(date: Date): String = DateFormats.programDateFormat().format(date)
}
