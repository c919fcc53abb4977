package app.analytics

import android.content.Context
import android.content.SharedPreferences
import api.notification.NotificationApi
import app.auth.biometric.MemberSession
import com.teldadex.api.core.managers.SessionManager

/**
 * Push registration: fetching the device's push token and registering the device with the
 * notification service.
 */
interface RegistrationFlowHelper {

    fun register(
        context: Context?,
        preferences: SharedPreferences?,
        memberManager: MemberSession,
        sessionManager: SessionManager,
        notificationApi: NotificationApi
    )

    fun fetchPushToken(context: Context)
}
