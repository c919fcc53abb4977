/*
 * Reports an error to New Relic, when enabled, as an interaction started and ended at once, named
 * from a string resource plus "code-name"; any failure is only logged.
 */
@file:JvmName("ContextExtensionsKt")

package app.helpers

import android.content.Context
import com.newrelic.agent.android.NewRelic
import config.StringRes
import timber.log.Timber

fun Context.trackErrorInteraction(isEnabled: Boolean, errorCode: Int, errorCodeName: String) {
    if (isEnabled) {
        try {
            val activity = this
            val interactionName =
                activity.getString(StringRes.err_exo) + errorCode + "-" + errorCodeName
            NewRelic.endInteraction(NewRelic.startInteraction(interactionName))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
