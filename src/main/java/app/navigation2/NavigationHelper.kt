package app.navigation2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.analytics.LoginManager
import app.auth.biometric.MemberSession
import app.network.AppNavigator
import app.network.ClientPreferences

/** The same tracker under the name the main screen injects it by. */
typealias ActivityLifecycleObserver = NavigationHelper

/**
 * Registered by the application for every activity: keeps the class name of the activity in front,
 * which the application's navigator reads (and sets ahead of the screens it starts itself) and the
 * main screen compares against.
 */
class NavigationHelper(
    private val appNavigator: AppNavigator,
    private val appDataProvider: ClientPreferences,
    private val loginRepository: LoginManager,
    private val memberManager: MemberSession
) : Application.ActivityLifecycleCallbacks {

    @JvmField
    var activityName: String = ""

    val currentScreen: String
        get() = activityName

    override fun onActivityResumed(activity: Activity) {
        activityName = activity.javaClass.name
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
