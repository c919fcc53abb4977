/*
 * Maps a throwable to an error type: IO and network failures mean no connection, anything else an
 * empty response.
 */
package app.helpers

import app.common.error.ErrorType
import app.error.NetworkException
import java.io.IOException
import java.net.UnknownHostException

fun Throwable.toErrorResponseType(): ErrorType {
    return if (this is UnknownHostException || this is IOException || this is NetworkException) {
        ErrorType.NO_CONNECTION
    } else {
        ErrorType.EMPTY_RESPONSE
    }
}
