package app.analytics

import android.os.Bundle

/**
 * Takes analytics events by name, with their parameters.
 */
interface AnalyticsTracker {
    fun logEvent(tag: String, bundle: Bundle)
}
