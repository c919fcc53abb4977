/*
 * Throwable carrying an integer code that defaults to 998.
 */
package app.error

class NetworkException(private val code: Int = 998) : Throwable()
