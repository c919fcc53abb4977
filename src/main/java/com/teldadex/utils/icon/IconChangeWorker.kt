/*
 * Switches the launcher icon between two activity aliases by date and stores the chosen alias
 * under the "active_alias" preference. Inside isPromoPeriod a run enables the veteran alias once
 * CouponStore reports enough elapsed minutes, or else re-enqueues itself. Outside the period, any
 * stored non-default alias is switched back to the default. Every run returns success, so waiting
 * happens through new one-time requests.
 */
package com.teldadex.utils.icon

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.locale.TurkishLocale
import app.util2.DateFormats
import com.teldadex.api.core.utils.CouponStore
import preferences.getString
import preferences.insertString
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit

class IconChangeWorker(private val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        /**
         * Day-of-month values that isPromoPeriod accepts.
         */
        private val targetSdkVersions = setOf(28, 29)
    }

    private fun enqueueRetry(context: Context) {
        Timber.d("Enqueue One Time Retry")

        // Schedules another run of this worker ten minutes out. A run that still sees too few
        // minutes schedules one more, so the check repeats until it passes or the period ends.
        OneTimeWorkRequest.Builder(IconChangeWorker::class.java)
            .setInitialDelay(10, TimeUnit.MINUTES)
            .build()
            .let {
                WorkManager.getInstance(context).enqueue(it)
            }
    }

    /**
     * Calendar.MONTH is zero-based, so the +1 is needed before comparing it with the fixed month
     * number. The UTC zone makes the day boundary independent of the device zone.
     */
    private fun isPromoPeriod() = with(Calendar.getInstance(DateFormats.utcTimeZone, TurkishLocale.getLocale())) {
        targetSdkVersions.contains(get(Calendar.DAY_OF_MONTH)) &&
                (get(Calendar.MONTH) + 1) == 6 && get(Calendar.YEAR) == 2025
    }

    private fun switchToDefaultIcon(activeAlias: String) {
        Timber.d("Switch Icon To Default")

        // The preference is written before the components change, so a later run outside the
        // period knows which alias to disable.
        insertString(
            PreferenceManager.getDefaultSharedPreferences(appContext),
            "active_alias",
            "com.teldadex.ui.taboutside.splash.AliasIconDefault")

        IconSwitcher.Builder(appContext)
            .withEnableAlias("com.teldadex.ui.taboutside.splash.AliasIconDefault")
            .withDisableAlias(activeAlias)
            .withPackageName("com.teldadex")
            .build()
            .apply()
    }

    private fun switchToVeteranIcon() {
        Timber.d("Switch Icon To Veteran Run")

        insertString(
            PreferenceManager.getDefaultSharedPreferences(appContext),
            "active_alias",
            "com.teldadex.ui.taboutside.splash.AliasVeteranRun")

        // Always disables the default alias, whichever alias was active before.
        IconSwitcher.Builder(appContext)
            .withEnableAlias("com.teldadex.ui.taboutside.splash.AliasVeteranRun")
            .withDisableAlias("com.teldadex.ui.taboutside.splash.AliasIconDefault")
            .withPackageName("com.teldadex")
            .build()
            .apply()
    }

    override fun doWork(): Result {
        if (isPromoPeriod()) {
            val elapsed = CouponStore.getElapsedMinutes()

            // -1 counts the same as 10 or more minutes. For example, 4 minutes enqueues a retry
            // and leaves the icon unchanged.
            if (elapsed == -1 || elapsed >= 10) {
                switchToVeteranIcon()
            } else {
                enqueueRetry(applicationContext)
            }
        } else {
            val activeAlias = getString(
                PreferenceManager.getDefaultSharedPreferences(appContext),
                "active_alias",
                "com.teldadex.ui.taboutside.splash.AliasIconDefault")

            if (activeAlias != "com.teldadex.ui.taboutside.splash.AliasIconDefault")
                switchToDefaultIcon(activeAlias!!)
        }

        return Result.success()
    }
}
