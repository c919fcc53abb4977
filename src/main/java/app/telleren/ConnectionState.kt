package app.telleren

/**
 * The states the live socket reports, one for each socket event it listens to.
 */
enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
    CONNECTION_ERROR,
    RECONNECTED,
    RECONNECTING,
}
