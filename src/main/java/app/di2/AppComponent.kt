/*
 * Root Dagger component, built from the app, session and notification modules. Bindings that these
 * modules don't make must come from provision methods of the three provider interfaces listed as
 * dependencies. The properties below are provision methods.
 */
package app.di2

import analytics.pagesource.PageSourceResolver
import android.content.SharedPreferences
import app.analytics.AccountRepository
import app.analytics.LoginManager
import app.navigation2.NavigationHelper
import app.network.ApiCallFactory
import app.network2.AuthInterceptor
import app.network2.SslInterceptor
import app.version.api.VersionApi
import com.teldadex.api.DeviceNotificationCallbacks
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import com.teldadex.common.util.MemberCancelHelper
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [AppModule::class, SessionModule::class, NotificationModule::class],
    dependencies = [NetComponentProvider::class, NavComponentProvider::class, CoreUtilsProvider::class]
)
interface AppComponent {
    val lifecycleListener: AppLifecycleListener
    val accountRepository: AccountRepository
    val authManager: AuthInterceptor
    val bettingApi: VersionApi
    val analytics: PageSourceResolver
    val commonUtil: MemberCancelHelper
    val loginRepository: LoginManager
    val apiProvider: ApiCallFactory
    val navigationHelper: NavigationHelper
    val notificationManager: DeviceNotificationCallbacks
    val sharedPreferences: SharedPreferences
    val sslPeerInterceptor: SslInterceptor
}
