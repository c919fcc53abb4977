/*
 * Sends each request unchanged and calls navigator.goBack after a response whose X-MobileMntMode
 * header is exactly "on". It also calls goBack when the client preferences are invalid and the
 * testing flag is set. The response is always returned as received.
 */
package app.network2

import android.content.SharedPreferences
import android.text.TextUtils
import app.network.AppNavigator
import app.network.ClientPreferences
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class MaintenanceInterceptor(
    private val navigator: AppNavigator,
    private val appDataProvider: ClientPreferences,
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read before the request is sent; a missing preference counts as false.
        val isTestingMaintenance = !appDataProvider.isValid() && sharedPreferences.getBoolean("KEY_TESTING_MAINTENANCE", false)
        val newRequest = chain.request()
        val success = chain.proceed(newRequest)
        if (TextUtils.equals(success.header("X-MobileMntMode"), "on") || isTestingMaintenance) {
            navigator.goBack()
        }
        return success
    }
}
