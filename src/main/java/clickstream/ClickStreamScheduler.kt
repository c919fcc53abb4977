/*
 * Registers ClickStreamWorker as periodic WorkManager work that runs only while the device has a
 * network connection and the battery is not low.
 */
package clickstream

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.teldadex.common.worker.ClickStreamWorker
import java.util.concurrent.TimeUnit

class ClickStreamScheduler(private val context: Context) {

    fun scheduleWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        // Fifteen minutes is the shortest interval WorkManager accepts for periodic work.
        val workRequest = PeriodicWorkRequest.Builder(
            ClickStreamWorker::class.java,
            15,
            TimeUnit.MINUTES
        ).setConstraints(constraints)
            .build()

        // With a unique name and KEEP, calling this again leaves an already queued request and its
        // timing in place.
        WorkManager.getInstance(context.applicationContext).enqueueUniquePeriodicWork(
            "ClickStreamWork",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    companion object
}
