/*
 * Declares room join and leave, saved-room rejoin, a status stream and disconnect for a socket
 * client.
 */
package gt

import io.reactivex.subjects.PublishSubject
import io.socket.emitter.Emitter

interface SocketManager {
    fun leaveRoom(roomName: String)
    fun joinSavedRooms()
    fun getStatusSubject(): PublishSubject<String>
    fun joinRoom(s: String?, event: String, cb: Emitter.Listener)
    fun disconnect()
}
