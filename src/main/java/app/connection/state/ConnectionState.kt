/*
 * Three connection states, each holding a Boolean whose default matches its case, so no-argument
 * construction suffices.
 */
package app.connection.state

sealed class ConnectionState {
    data class OnConnectionSuccess(val isConnected: Boolean = true) : ConnectionState()
    data class OnConnectionError(val isConnected: Boolean = false) : ConnectionState()
    data class RetryConnection(val retry: Boolean = true) : ConnectionState()
}
