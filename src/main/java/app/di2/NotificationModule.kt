/*
 * Provides one NotificationFlowController per component. It is built from the member session,
 * client preferences, default SharedPreferences, the spec repository and NotificationApi, which
 * ApiModule creates from searchRetrofit.
 */
package app.di2

import android.content.SharedPreferences
import api.notification.NotificationApi
import app.auth.biometric.MemberSession
import app.network.ClientPreferences
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.managers.notification.NotificationFlowController
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object NotificationModule {

    @Provides
    @Singleton
    fun provideNotificationManager(
        memberManager: MemberSession,
        appDataProvider: ClientPreferences,
        sharedPreferences: SharedPreferences,
        appSpecsUtil: AppSpecRepository,
        notificationApi: NotificationApi
    ): NotificationFlowController {
        return NotificationFlowController(
            memberManager = memberManager,
            appDataProvider = appDataProvider,
            sharedPreferences = sharedPreferences,
            appSpecsUtil = appSpecsUtil,
            notificationApi = notificationApi
        )
    }
}
