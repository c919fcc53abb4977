package app.common.error

/**
 * A failed call as the screens show it: the server's message and code, and the kind of failure.
 */
data class ErrorInfo(
    val message: String? = "",
    val code: String? = null,
    var errorType: ErrorType = ErrorType.NOT_DEFINED,
) {
    constructor(type: ErrorType) : this("", null, type)

    val type: ErrorType get() = errorType

    val errorMessage: String? get() = message

    fun log() = timber.log.Timber.w("%s %s: %s", errorType, code, message)
}
