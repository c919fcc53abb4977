/*
 * Opens a Socket.IO websocket connection during construction and turns the socket's lifecycle
 * events into ConnectionState values, exposed through getState. Custom headers are added to every
 * transport request, and reconnect waits are capped at 30 seconds. The reconnecting event goes to
 * messageSubject as a plain string, not to the state stream.
 */
package app.telleren

import android.os.Build
import app.config.AppConfig
import app.network.ClientPreferences
import app.socket.SocketStateSource
import com.google.gson.Gson
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.Transport
import java.net.URISyntaxException
import timber.log.Timber

class SocketClient(
    private val gson: Gson,
    appDataProvider: ClientPreferences
) : SocketStateSource {

    val messageSubject: PublishSubject<String?> = PublishSubject.create()

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, so a late observer still
     * learns the current connection state. It stays empty until the first event.
     */
    private val stateSubject: BehaviorSubject<ConnectionState?> = BehaviorSubject.create()

    override fun getState(): BehaviorSubject<ConnectionState?> {
        return stateSubject
    }

    lateinit var socket: Socket

    init {
        val socketOptions =
            IO.Options().apply {
                forceNew = true
                reconnection = true
                // With both delay and max delay set to the same value, the backoff cannot grow, so
                // each wait between attempts is capped at 30 seconds.
                reconnectionDelay = RECONNECTION_DELAY_MILLIS
                reconnectionDelayMax = RECONNECTION_DELAY_MILLIS
                transports = arrayOf("websocket")
            }

        socket =
            IO.socket(AppConfig.getSocketUrl(), socketOptions)
        try {
            socket =
                IO.socket(AppConfig.getSocketUrl(), socketOptions)
            // requestHeaders fires before each handshake request on every new transport, so these
            // headers go out on each connect and reconnect.
            socket.io().on("transport") { args ->
                val transport = args[0] as Transport
                transport.on("requestHeaders") { headers ->
                    val socketHeaders = headers[0] as MutableMap<String, List<String>>
                    socketHeaders["appversion"] = listOf(appDataProvider.userToken)
                    socketHeaders["platformid"] = listOf("51")
                    socketHeaders["brand"] = listOf(Build.MANUFACTURER)
                    socketHeaders["model"] = listOf(Build.MODEL)
                }
                transport.on("responseHeaders") { }
            }

            // The listeners are registered before connect(), so early connect or error events
            // reach stateSubject.
            socket
                .on("connect") {
                    stateSubject.onNext(ConnectionState.CONNECTED)
                    Timber.i("EVENT_CONNECT")
                }
                .on("disconnect") {
                    stateSubject.onNext(ConnectionState.DISCONNECTED)
                    Timber.i("EVENT_DISCONNECT")
                }
                .on("connect_error") {
                    stateSubject.onNext(ConnectionState.CONNECTION_ERROR)
                    Timber.i("EVENT_CONNECT_ERROR")
                }
                .on("reconnect") {
                    stateSubject.onNext(ConnectionState.RECONNECTED)
                    Timber.i("EVENT_RECONNECT")
                }
                .on("reconnecting") {
                    messageSubject.onNext("reconnecting")
                    Timber.i("EVENT_RECONNECTING")
                }
                .on("reconnect_failed") {
                    stateSubject.onNext(ConnectionState.CONNECTION_ERROR)
                    Timber.i("EVENT_RECONNECT_FAILED")
                }
                .on("reconnect_attempt") {
                    Timber.i("EVENT_RECONNECT_ATTEMPT")
                    stateSubject.onNext(ConnectionState.RECONNECTING)
                }

            socket.connect()
        } catch (e: URISyntaxException) {
            Timber.d(e)
        }
    }

    companion object {
        // 30 seconds
        private const val RECONNECTION_DELAY_MILLIS: Long = 30_000L
    }
}
