package app.dates

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date patterns of the refer-a-friend points list: the server's timestamp and the parts the
 * list shows. Each call makes a new formatter, so callers may use them from any thread.
 */
object DateFormats {
    @JvmStatic
    fun serverFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)

    @JvmStatic
    fun dateFormat() = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

    @JvmStatic
    fun timeFormat() = SimpleDateFormat("HH:mm", Locale.ROOT)

    @JvmStatic
    fun dayFormat() = SimpleDateFormat("dd", Locale.ROOT)

    @JvmStatic
    fun monthFormat() = SimpleDateFormat("MM", Locale.ROOT)
}
