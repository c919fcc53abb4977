/*
 * Keeps one socket.io connection, remembers which rooms it should be in, and republishes room
 * payloads as LiveMessage objects. connect builds the socket, adds device headers to each
 * transport request and wires the lifecycle events. onConnect joins the stored rooms, so names
 * given while offline are joined once the link is up. Each joined room gets a listener whose JSON
 * array payload is parsed and pushed to messageSubject, and statusSubject reports reconnect
 * attempts. Only connect assigns socket, so connect or joinSavedRooms must run before any other
 * call that touches it.
 */
package app.telleren

import app.config.AppConfig
import android.os.Build
import android.text.TextUtils
import app.network.ClientPreferences
import com.teldadex.api.features.services.socket.model.LiveMessage
import com.google.gson.Gson
import com.google.gson.JsonArray
import app.socket.SocketService
import ht.ErrorReporter
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Arrays
import io.socket.emitter.Emitter
import io.socket.engineio.client.Transport
import timber.log.Timber

class TelleRenManager(
        private val appDataProvider: ClientPreferences,
        private val gson: Gson
) : SocketService {
    /**
     * True from connect until disconnect. joinSavedRooms checks it so that it does not build a
     * second socket.
     */
    private var connecting = false
    private lateinit var socket: Socket
    private val statusSubject = PublishSubject.create<String>()
    /**
     * Full room names including their suffix. The array serves as the pending list while offline
     * and as the set to leave on the next join.
     */
    private var rooms = arrayOf<String>()
    /**
     * Because this is a PublishSubject, a subscriber sees only the messages emitted after it
     * subscribes.
     */
    private val messageSubject = PublishSubject.create<LiveMessage>()

    private fun onReconnectFailed(vararg os: Any) {
        log("EVENT_RECONNECT_FAILED")
    }

    private fun onReconnectAttempt(vararg os: Any) {
        log("EVENT_RECONNECT_ATTEMPT")
        statusSubject.onNext("reconnecting")
    }

    private fun joinRooms(roomsToJoin: Array<String>) {
        // When socket.connected() is false the names are only stored, and onConnect joins them later.
        if (socket.connected()) {
            // leaveAllRooms empties rooms, but roomsToJoin still refers to the array. Passing
            // rooms itself, as onConnect does, therefore keeps the names.
            leaveAllRooms()
            rooms = roomsToJoin
            for (roomToJoin in roomsToJoin) {
                if (!TextUtils.isEmpty(roomToJoin)) {
                    log("JOIN_ROOM:$roomToJoin")
                    socket.emit("joinroom", roomToJoin)
                    // Listens on the room name without its three-character version suffix
                    val eventName = roomToJoin.substring(0, roomToJoin.length - 3)
                    // Example: joining "match_V3" emits joinroom with "match_V3" and listens for
                    // events named "match". The handler still passes on the full name.
                    socket.on(eventName) { os -> onRoomEvent(roomToJoin, *os) }
                }
            }

        } else {
            rooms = roomsToJoin.copyOf()
            log("Socket is not open atm will try to join " + Arrays.toString(rooms) + " when connected")
        }
    }

    private fun onRoomEvent(roomToJoin: String, vararg os: Any) {
        dispatchRoomMessages(os[0].toString(), roomToJoin)
    }


    private fun leaveAllRooms() {
        if (socket.connected()) {
            for (room in rooms) {
                log("LEAVE_ROOM:$room")
                removeRoom(room)
            }
        }
        rooms = arrayOf()
    }


    private fun removeRoom(roomNames: String?) {
        if (!TextUtils.isEmpty(roomNames)) {
            if (socket.connected()) {
                // Removes every listener registered under exactly this name.
                socket.off(roomNames)
            }
        }
    }

    private fun log(s: String) {
        // Lines are written only while the user is logged in.
        if (appDataProvider.isLoggedIn) {
            Timber.i(s)
        }
    }

    private fun dispatchRoomMessages(i: String, r: String) {
        try {
            // The payload must be a JSON array. Each element is turned back into JSON text and
            // parsed as one LiveMessage, and an element that parses to null is skipped. Any
            // failure stops the remaining elements and is reported.
            val iterable: Iterable<*> = gson.fromJson(i, JsonArray::class.java)
            for (element in iterable) {

                val m = element.toString()
                val message: LiveMessage? = gson.fromJson(m, LiveMessage::class.java)
                log(message.toString())
                if (message != null) {
                    messageSubject.onNext(message)
                }
            }

        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    private fun joinVersionedRooms(vararg rns: String) {
        if (!connecting) {
            connect()
        }

        val fr = ArrayList<String>()
        for (r in rns) {
            fr.add(r + "_V3")
        }
        log(" rns:" + Arrays.toString(rns))
        joinRooms(fr.toTypedArray())
    }

    override fun connect() {
        connecting = true
        val opts = IO.Options()
        opts.forceNew = true
        opts.reconnection = true
        // The minimum and maximum delays are equal, so every retry waits a fixed 30 seconds.
        opts.reconnectionDelay = 30 * 1000L
        opts.reconnectionDelayMax = 30 * 1000L
        // Only the websocket transport is used.
        opts.transports = arrayOf("websocket")
        socket = IO.socket(AppConfig.getSocketUrl(), opts)
        try {
            socket = IO.socket(AppConfig.getSocketUrl(), opts)
            // Each new Transport is handed over here, so headers are attached before its requests
            // go out.
            socket.io().on("transport") { os -> onTransport(*os) }
            socket.on("connect") { os -> onConnect(os) }
                    .on("disconnect") { os -> onDisconnect(os) }
                    .on("connect_error") { os -> onConnectError(os) }
                    .on("reconnect") { os -> onReconnect(os) }
                    .on("reconnecting") { os -> onReconnecting(os) }
                    .on("reconnect_failed") { os -> onReconnectFailed(*os) }
                    .on("reconnect_attempt") { os -> onReconnectAttempt(*os) }
            socket.connect()
        } catch (e: URISyntaxException) {
            ErrorReporter.report(e)
        }

    }

    private fun onTransport(vararg os: Any?) {
        (os[0] as Transport)
                .on("requestHeaders") { headers ->
                    addRequestHeaders(*headers)
                }
                .on("responseHeaders") { headers ->
                    onResponseHeaders(headers)
                }
    }

    private fun addRequestHeaders(vararg headers: Any) {
        // Entries put in this map, each a one-element list, are sent with the request and replace
        // any value under the same name.
        var headersMap = headers[0] as MutableMap<String, List<String>>

        headersMap.put("appversion", listOf(appDataProvider.getUserToken()))
        headersMap.put("platformid", listOf("51"))
        headersMap.put("brand", listOf(Build.MANUFACTURER))
        headersMap.put("model", listOf(Build.MODEL))
    }

    private fun onResponseHeaders(vararg headers: Any) {
    }

    private fun onConnect(vararg args: Any) {
        log("EVENT_CONNECT")
        val s = Arrays.toString(rooms)
        log("EVENT_ROOMS:$s")
        joinRooms(rooms)
    }

    private fun onDisconnect(vararg args: Any) {
        log("EVENT_DISCONNECT")

    }

    private fun onConnectError(vararg args: Any) {
        log("EVENT_CONNECT_ERROR")
    }

    private fun onReconnect(vararg args: Any) {
        log("EVENT_RECONNECT")
        val s = Arrays.toString(rooms)
        log("EVENT_ROOMS:$s")
    }

    private fun onReconnecting(vararg args: Any) {
        log("EVENT_RECONNECTING")
    }


    override fun disconnect() {
        try {
            connecting = false
            val fr = ArrayList<String>()
            for (r in rooms) {
                fr.add(r + "_V3")
            }
            log(" rns:" + Arrays.toString(fr.toTypedArray()))
            leaveAllRooms()
            socket.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun leaveRoom(roomName: String) {
        log("leave_room:$roomName")
        removeRoom(roomName)
    }

    /**
     * Unlike joinRooms, when the socket is disconnected the name is only logged and not stored, so
     * onConnect will not join it later. The callback is registered under event, not under the room
     * name.
     */
    override fun joinRoom(s: String?, event: String, cb: Emitter.Listener) {
        if (socket.connected()) {
            log("JOIN_ROOM:$s")
            socket.emit("joinroom", s)
            socket.on(event, cb)
        } else {
            log("Socket is not open atm will try to join " + s + " when connected")
        }
    }

    override fun joinSavedRooms() {

        if (!connecting) {
            connect()
        }
        // Right after connect the socket is normally still connecting, so this call only keeps the
        // names for onConnect to join.
        joinRooms(rooms)
    }

    override fun getStatusSubject(): PublishSubject<String> {
        return statusSubject
    }

    fun getMessageSubject(): PublishSubject<LiveMessage> {
        return messageSubject
    }
}
