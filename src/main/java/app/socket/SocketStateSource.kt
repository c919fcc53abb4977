package app.socket

import app.telleren.ConnectionState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The connection state of the live socket. The subject holds no value until the first socket
 * event; connectionState() passes on the states as they come.
 */
interface SocketStateSource {
    fun getState(): BehaviorSubject<ConnectionState?>

    fun connectionState(): Observable<ConnectionState> = getState().filter { it != null }.map { it!! }
}
