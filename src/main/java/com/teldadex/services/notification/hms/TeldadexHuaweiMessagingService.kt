/*
 * Receives push messages and new push tokens from Huawei Mobile Services. When TelnenixUtils
 * recognizes a message's data map, the map goes to the Telnenix SDK. Otherwise it is copied into
 * an Intent's extras and shown through TeldadexNotificationManager. A new token is saved in the
 * default shared preferences and set on TelnenixManager.
 */
package com.teldadex.services.notification.hms

import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.teldadex.services.notification.TeldadexNotificationManager
import com.telnenix.sdk.Telnenix
import com.telnenix.sdk.TelnenixManager
import com.telnenix.sdk.util.ContextHolder
import com.telnenix.sdk.util.TelnenixUtils
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import preferences.PreferencesHelper
import timber.log.Timber

class TeldadexHuaweiMessagingService :  HmsMessageService() {

    override fun onMessageReceived(message: RemoteMessage?) {
        // A null message or data map ends handling here, and nothing is shown.
        val telnenixData = message?.dataOfMap?.toMap()
        if (telnenixData != null) {
            try {
                if (TelnenixUtils.showTelnenixNotification(telnenixData)) {
                    // The SDK's context holder is reset to this service before the SDK handles the
                    // message.
                    ContextHolder.resetContext(this)
                    Telnenix.onMessageReceived(telnenixData)
                } else {
                    Timber.tag("PUSH_DATA_HMS").i(telnenixData.toString())

                    val bundle = Intent()

                    // Each data entry becomes a string extra under the same key.
                    telnenixData.entries.forEach {
                        bundle.putExtra(it.key, it.value)
                    }
                    TeldadexNotificationManager.getInstance().showNotification(this, bundle)
                }
            } catch (ex: Exception) {
                // Any exception from either path is only logged, so a failing payload shows no
                // notification.
                Timber.e(ex, "TELNENIX HUAWEI MESSAGE RECEIVED ERROR")
            }
        }
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        // A null or empty token is ignored and leaves the stored one in place.
        if (token != null && token.isNotEmpty()) {
            // The token is both saved locally and handed to TelnenixManager.
            PreferencesHelper.putString(
                PreferenceManager.getDefaultSharedPreferences(this),
                "huawei_push_id", token
            )
            // The token itself is kept out of the log.
            Timber.tag("onNewToken").d("HMS push token received")
            TelnenixManager.getInstance(this.applicationContext).token = token
        }
    }
}
