/*
 * Provides the session singletons. DeviceNotificationCallbacks, which AppComponent exposes as
 * notificationManager, is built from context, NotificationApi and default preferences.
 * SessionManager is built from context, preferences and the shared MemberSession.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import api.notification.NotificationApi
import app.auth.biometric.MemberSession
import com.teldadex.api.DeviceNotificationCallbacks
import com.teldadex.api.core.managers.SessionManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SessionModule {

    @Provides
    @Singleton
    fun provideSessionNotifier(
        context: Context,
        notificationApi: NotificationApi,
        sharedPref: SharedPreferences
    ): DeviceNotificationCallbacks {
        return DeviceNotificationCallbacks(context, notificationApi, sharedPref)
    }

    @Provides
    @Singleton
    fun provideSessionManager(
        context: Context,
        sharedPref: SharedPreferences,
        memberManager: MemberSession
    ): SessionManager {
        return SessionManager(context, sharedPref, memberManager)
    }
}
