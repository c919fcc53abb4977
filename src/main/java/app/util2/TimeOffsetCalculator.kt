/*
 * Computes how many hours lie between a moment and an HH:mm time on that same day, as a float.
 */
package app.util2

import app.locale.TurkishLocale
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object TimeOffsetCalculator {

    fun hoursBetween(currentTime: Long, targetTimeStr: String): Float {
        val sdf = SimpleDateFormat("HH:mm", TurkishLocale.locale)

        val currentCal = Calendar.getInstance().apply { timeInMillis = currentTime }
        val targetCal = Calendar.getInstance().apply { timeInMillis = currentTime }

        // A string that cannot be parsed returns -1f straight away.
        val parsedTime = try { sdf.parse(targetTimeStr) } catch (e: ParseException) { null } ?: return -1f

        targetCal.time = parsedTime

        // Aynı günü hedeflesin
        targetCal.set(Calendar.YEAR, currentCal.get(Calendar.YEAR))
        targetCal.set(Calendar.MONTH, currentCal.get(Calendar.MONTH))
        targetCal.set(Calendar.DAY_OF_MONTH, currentCal.get(Calendar.DAY_OF_MONTH))

        // The seconds in currentTime count while the target's are zero, and integer division then
        // truncates the difference to whole minutes.
        val diffMillis = targetCal.timeInMillis - currentCal.timeInMillis
        val diffMinutes = diffMillis / (1000 * 60)

        // Example: 10:00 and "13:30" give 210 minutes, so 3.5, and a time earlier that day gives a
        // negative value.
        return diffMinutes / 60f
    }
}
