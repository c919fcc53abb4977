package app.base

import app.error3.ConnectionErrorType

/**
 * What the jockeys view model reports to its screens besides the lists.
 */
sealed class SelvoTorEvent {

    /** A failed load: the server's message when it sent one, and the kind of failure. */
    class Error(val error: ErrorDetail) : SelvoTorEvent() {
        val errorInfo: ErrorDetail get() = error
    }

    class ErrorDetail(
        val message: String?,
        val connectionErrorType: ConnectionErrorType
    )
}
