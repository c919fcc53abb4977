/*
 * Registers IconChangeWorker as a daily WorkManager job whose first run waits until the next
 * 03:00. Re-running it keeps a single scheduled job.
 */
package app.icon

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.teldadex.utils.icon.IconChangeWorker

import java.util.Calendar
import java.util.concurrent.TimeUnit

object IconChangeScheduler {

    fun scheduleDailyIconChange(context: Context) {
        // First run at the next 03:00 local time, then once a day.
        val calendar = Calendar.getInstance()
        val currentTimeMillis = calendar.timeInMillis
        calendar.set(Calendar.HOUR_OF_DAY, 3)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        // At 14:30 today's 03:00 has passed, so it moves to tomorrow and the delay is 12.5 hours.
        // At 01:00 the delay is 2 hours.
        if (calendar.timeInMillis <= currentTimeMillis) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        val initialDelay = calendar.timeInMillis - currentTimeMillis

        val workRequest = PeriodicWorkRequestBuilder<IconChangeWorker>(1, TimeUnit.DAYS)
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .build()

        // The fixed unique name with UPDATE makes repeat calls update the one existing periodic
        // job rather than enqueue another.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "icon_change_worker",
            ExistingPeriodicWorkPolicy.UPDATE,
            workRequest
        )

    }

}
