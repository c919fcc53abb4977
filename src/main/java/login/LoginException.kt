package login

/** The automatic login failed: the call failed, or the server refused the stored credentials. */
class LoginException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
