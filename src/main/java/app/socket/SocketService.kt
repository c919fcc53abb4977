package app.socket

import gt.SocketManager
import io.reactivex.subjects.PublishSubject
import io.socket.emitter.Emitter

/**
 * The live socket as its callers use it: connect and disconnect, subscribe a room's event and drop
 * it again, and the reconnect status. Each call goes to the room manager's own member.
 */
interface SocketService : SocketManager {
    fun connect()

    fun subscribe(room: String?, event: String, listener: Emitter.Listener) = joinRoom(room, event, listener)

    fun unsubscribe(roomName: String) = leaveRoom(roomName)

    fun statusSubject(): PublishSubject<String> = getStatusSubject()
}
