/*
 * Reports whether the device has an active network carried over Wi-Fi, cellular or VPN. On API 23
 * and later it inspects the active network's capabilities; on older releases it uses the
 * deprecated NetworkInfo type instead. A missing ConnectivityManager or no active network gives
 * false.
 */
package app.pdf

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

internal object NetworkChecker {
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager == null) return false

            val activeNetwork = connectivityManager.activeNetwork
            // With no active network this yields null, which the let / ?: false chain below turns
            // into false.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            networkCapabilities?.let {
                // Any other transport, such as Ethernet or Bluetooth, counts as unavailable.
                return it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } ?: false
        } else {
            if (connectivityManager == null) return false

            val networkInfo = connectivityManager.activeNetworkInfo ?: return false

            @Suppress("DEPRECATION")
            return when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE -> true
                ConnectivityManager.TYPE_VPN -> true
                else -> false
            }
        }
    }
}
