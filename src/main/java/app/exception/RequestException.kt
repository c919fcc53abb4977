/*
 * Carries an optional RequestError alongside the required cause; the message defaults to empty.
 */
package app.exception

import com.teldadex.api.core.RequestError

class RequestException(
    message: String? = "",
    ex: Throwable,
    val error: RequestError?
) : Exception(message, ex) {
}
