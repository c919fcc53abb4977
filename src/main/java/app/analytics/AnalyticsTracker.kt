package app.analytics

import android.os.Bundle

/**
 * Receives the screens' stage events (a tag and its values).
 */
interface AnalyticsTracker {
    fun logEvent(tag: String, bundle: Bundle)
}
