package category

import app.common.error.ErrorType

/**
 * What a failed campaign lookup means for the sign-up screen: an empty answer is no active
 * campaign, the other error types keep their meaning. The code is the error type's ordinal.
 */
enum class ErrorCategory(private val type: ErrorType) {
    NO_CONNECTION(ErrorType.NO_CONNECTION),
    BAD_RESPONSE(ErrorType.BAD_RESPONSE),
    TIMEOUT(ErrorType.TIMEOUT),
    NO_ACTIVE_CAMPAIGN(ErrorType.EMPTY_RESPONSE),
    NOT_DEFINED(ErrorType.NOT_DEFINED),
    UNAUTHORIZED(ErrorType.UNAUTHORIZED),
    BAD_REQUEST(ErrorType.BAD_REQUEST),
    CUSTOM_ERROR(ErrorType.CUSTOM_ERROR);

    val code: Int get() = type.ordinal

    companion object {
        @JvmStatic
        fun from(type: ErrorType?): ErrorCategory = entries.firstOrNull { it.type == type } ?: NOT_DEFINED
    }
}
