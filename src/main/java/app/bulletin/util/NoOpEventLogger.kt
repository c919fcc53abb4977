/*
 * Satisfies AnalyticsTracker while discarding every event; the application is never used.
 */
package app.bulletin.util

import app.analytics.AnalyticsTracker
import android.app.Application
import android.os.Bundle

class NoOpEventLogger(@Suppress("UNUSED_PARAMETER") private val application: Application) : AnalyticsTracker {
    override fun logEvent(tag: String, bundle: Bundle) = Unit
}
