package app.analytics

import android.content.Context
import app.ext.isNetworkAvailable

/**
 * Whether the device has a network connection, checked again after a call fails for want of
 * one. The callers use several names for that check.
 */
open class InternetConnectionRepository(private val context: Context) {

    /** The result of the last check; true until a check says otherwise. */
    var connected: Boolean = true
        private set

    fun checkConnection(): Boolean {
        connected = context.isNetworkAvailable()
        return connected
    }

    fun awaitConnection(): Boolean = checkConnection()

    fun isConnected(): Boolean = checkConnection()

    fun setIsConnected(): Boolean = checkConnection()
}
