/*
 * Obtains a push token from Huawei or Firebase and registers the device with the notification API.
 * fetchPushToken picks the provider with useHuaweiPush and stores the token in the default
 * SharedPreferences. registerDevice reads the token from the preferences passed in, so these must
 * be the same default preferences and the fetch must have finished; otherwise "0" is sent.
 * Registration runs only for a logged-in member, and the response goes to DeviceRegisterCallback.
 */
package app.analytics

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.app.NotificationManagerCompat
import api.notification.NotificationApi
import app.auth.biometric.MemberSession
import app.util2.DeviceUtils
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.features.notification.model.RegisterDeviceRequestModel
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.api.HuaweiApiAvailability
import preferences.PreferencesHelper

class PushTokenRegistrar : RegistrationFlowHelper {
    companion object {
        /**
         * The request is enqueued asynchronously, and the optional callback is handed to
         * DeviceRegisterCallback.
         */
        private fun enqueue2(notificationApi: NotificationApi, callback: RegistrationCallback?, registerDeviceRequestModel: RegisterDeviceRequestModel) {
            notificationApi.registerDevice(registerDeviceRequestModel)
                .enqueue(DeviceRegisterCallback(callback))
        }
    }

    private fun storeGooglePushId(context: Context, task: Task<String>) {
        // A failed Firebase token task is ignored, so any earlier stored id stays in place.
        if (!task.isSuccessful) {
            return
        }
        val pushId = task.result
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val oldPushId = PreferencesHelper.getString(prefs, "google_push_id", "")
        // The token is written only when it differs from the stored one.
        if (oldPushId != pushId) {
            PreferencesHelper.putString(prefs, "google_push_id", pushId)
        }
    }

    override fun register(
        context: Context?,
        preferences: SharedPreferences?,
        memberManager: MemberSession,
        sessionManager: SessionManager,
        notificationApi: NotificationApi
    ) {
        // Same as registerDevice with no callback.
        registerDevice(context, preferences, memberManager, sessionManager, notificationApi, null)
    }

    override fun fetchPushToken(context: Context) {
        if (useHuaweiPush(context)) {
            // The Huawei token comes on a new thread and the Firebase token arrives through a
            // listener, so both finish after this method returns.
            HmsPushTokenThread(context).start()
        } else {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.token.addOnCompleteListener { task -> storeGooglePushId(context, task) }
        }
    }

    fun useHuaweiPush(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val googlePlaySuccess = googleApiAvailability.isGooglePlayServicesAvailable(context)
        val huaweiApiAvailability = HuaweiApiAvailability.getInstance()
        val huaweiApiSuccess = huaweiApiAvailability.isHuaweiMobileServicesAvailable(context)
        // Huawei is used only when Play services is unavailable and HMS is available. When both
        // are available, or neither is, Google push is chosen.
        return googlePlaySuccess != com.google.android.gms.common.ConnectionResult.SUCCESS && huaweiApiSuccess == com.huawei.hms.api.ConnectionResult.SUCCESS
    }

    fun registerDevice(context: Context?, preferences: SharedPreferences?, memberManager: MemberSession, sessionManager: SessionManager, notificationApi: NotificationApi, callback: RegistrationCallback?) {
        // Without a context or a logged-in member, nothing is stored or sent.
        if (context != null && sessionManager.isMemberLoggedIn) {
            // The Android id is stored first and then read back as deviceId.
            PreferencesHelper.putString(preferences, "teldadex_device_id", DeviceUtils.getAndroidId(context))
            val deviceId = PreferencesHelper.getString(preferences, "teldadex_device_id", "0")
            memberManager.getMember()?.id
            val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            // The push id is only sent while notifications are enabled; platform 4 is Huawei, 1 is Google
            if (useHuaweiPush(context)) {
                // "0" is sent as the push id when no Huawei token was ever stored and
                // notifications are enabled.
                val huaweiPushId = PreferencesHelper.getString(preferences, "huawei_push_id", "0")
                val requestModel = RegisterDeviceRequestModel(deviceId!!, (if (notificationsEnabled) huaweiPushId else "")!!, 4)
                enqueue2(notificationApi, callback, requestModel)
            } else {
                val googlePushId = PreferencesHelper.getString(preferences, "google_push_id", "0")
                val requestModel = RegisterDeviceRequestModel(deviceId!!, (if (notificationsEnabled) googlePushId else "")!!, 1)
                enqueue2(notificationApi, callback, requestModel)
            }
        }
    }
}
