/*
 * Implements TelnenixNavigator with every override left empty, so sending a token, setting
 * navigation and clearing navigation do nothing. The context, session manager and spec repository
 * passed in are held, but none of these members use them.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.repository.TelnenixNavigator

class AppLifecycleTracker(
    private val context: Context,
    private val sessionManager: SessionManager,
    private var appSpecsUtil: AppSpecRepository
) : TelnenixNavigator {

    override fun sendFirebaseTokenToTelnenix(token: String?) {

    }

    override fun setNavigation(activity: Activity, pageView: String?, id: Int?) {

    }

    override fun clearNavigation() {

    }
}
