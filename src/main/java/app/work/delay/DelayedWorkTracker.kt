/*
 * Arms a delayed stop for each work token and lets it be disarmed. schedule keeps one runnable per
 * token under a lock and hands it to the scheduler with timeoutMillis, which is 90 minutes unless
 * given. cancel removes the runnable and cancels it.
 */
package app.work.delay

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

/**
 * Stops the work of a token once the timeout has passed, unless it was cancelled before.
 */
class DelayedWorkTracker @JvmOverloads constructor(
    private val scheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val lock = Any()
    private val pendingRunnables = mutableMapOf<StartStopToken, Runnable>()

    private fun launchStop(token: StartStopToken) {
        launcher.stopWork(token, 3)
    }

    fun cancel(token: StartStopToken) {
        synchronized(lock) {
            // The scheduler is cancelled outside the lock and only when a runnable was found for
            // the token.
            pendingRunnables.remove(token)
        }?.also(scheduler::cancel)
    }

    fun schedule(token: StartStopToken) {
        Runnable {
            launchStop(token)
        }.also { runnable ->
            synchronized(lock) {
                // Scheduling the same token again replaces the stored runnable, so cancel then
                // reaches only the newest one.
                pendingRunnables.put(token, runnable)
            }
        }.also {
            scheduler.scheduleWithDelay(timeoutMillis, it)
        }
    }
}
