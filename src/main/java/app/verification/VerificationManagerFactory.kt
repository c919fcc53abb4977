/*
 * Creates a new VerificationManager on each call from a Context, API call factory and client
 * preferences, passing them through unchanged.
 */
package app.verification

import android.content.Context
import app.network.ApiCallFactory
import app.network.ClientPreferences
import com.teldadex.common.ui.verification.VerificationManager

object VerificationManagerFactory {

    fun createVerificationManager(
        activity: Context,
        webApi: ApiCallFactory,
        appDataProvider: ClientPreferences
    ): VerificationManager {
        return VerificationManager(activity, webApi, appDataProvider)
    }
}
