/*
 * Fetches a Huawei push token on its own thread and saves it in the default SharedPreferences
 * under huawei_push_id, where PushTokenRegistrar later reads it.
 */
package app.analytics

import android.content.Context
import android.preference.PreferenceManager
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import preferences.PreferencesHelper
import timber.log.Timber

class HmsPushTokenThread(private val context: Context) : Thread() {
    override fun run() {
        try {
            val appId = AppServicesConfig().load(context).getString("client/app_id")
            // getToken blocks, so it runs on this worker thread instead of the caller's thread.
            val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
            // A null or empty token leaves any earlier stored id in place.
            if (token.isNullOrEmpty().not()) {
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                PreferencesHelper.putString(pref, "huawei_push_id", token)
            }
        } catch (e: ApiException) {
            Timber.e("HMS push token error.")
        }
    }
}
