package login

/**
 * A stored-credential login that failed: no answer, an error answer or no member in it.
 */
class LoginException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
