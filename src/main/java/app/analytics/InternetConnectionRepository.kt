package app.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.connection.state.ConnectionState
import app.ext.isNetworkAvailable
import kotlinx.coroutines.channels.Channel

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
        if (monitoring) report(connected)
        return connected
    }

    /**
     * The social feed's main screen reads these states to show or hide its no-connection overlay;
     * it matches them with the flag false (OnConnectionSuccess(false), OnConnectionError(false)).
     * Only the latest state waits to be read.
     */
    private val states = Channel<ConnectionState>(Channel.CONFLATED)

    @Volatile
    private var monitoring = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = report(true)
        override fun onLost(network: Network) = report(context.isNetworkAvailable())
    }

    fun connectionState(): Channel<ConnectionState> = states

    /** Reports the current state now and every change of the default network until stopped. */
    fun startMonitoring() {
        if (monitoring) return
        monitoring = true
        report(context.isNetworkAvailable())
        connectivityManager()?.let { runCatching { it.registerDefaultNetworkCallback(networkCallback) } }
    }

    fun stopMonitoring() {
        if (!monitoring) return
        monitoring = false
        connectivityManager()?.let { runCatching { it.unregisterNetworkCallback(networkCallback) } }
    }

    private fun connectivityManager() =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private fun report(isConnected: Boolean) {
        connected = isConnected
        states.trySend(if (isConnected) ConnectionState.OnConnectionSuccess(false) else ConnectionState.OnConnectionError(false))
    }

    fun awaitConnection(): Boolean = checkConnection()

    fun isConnected(): Boolean = checkConnection()

    fun setIsConnected(): Boolean = checkConnection()
}
