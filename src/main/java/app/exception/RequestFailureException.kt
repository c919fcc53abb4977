/*
 * Pairs a required cause with an optional RequestError; the message defaults to empty.
 */
package app.exception

import com.teldadex.api.core.RequestError

class RequestFailureException(
    message: String? = "",
    ex: Throwable,
    val error: RequestError?
) : Exception(message, ex) {
}
