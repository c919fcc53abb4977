package app.result

import app.common.error.ErrorInfo
import app.common.error.ErrorSummary

/**
 * Only SuccessOutcome sets info and only ErrorOutcome sets exception. In every other case the
 * other property stays null.
 */
sealed class Outcome(val info: ErrorSummary? = null, val exception: ErrorInfo? = null, val data: Any? = null) {

    class SuccessOutcome(data: Any? = null, info: ErrorSummary? = null) : Outcome(info = info, data = data)
    // Callers name the error exception, errorInfo, error or info, and a few pass it first.
    class ErrorOutcome(
        data: Any? = null, exception: ErrorInfo? = null, errorCode: Int = -1,
        errorInfo: ErrorInfo? = null, error: ErrorInfo? = null, info: ErrorInfo? = null,
    ) : Outcome(data = data, exception = exception ?: errorInfo ?: error ?: info ?: data as? ErrorInfo)
    class LoadingOutcome(data: Any? = null) : Outcome(data = data)

    /**
     * The when covers all three sealed subclasses, so no else branch is needed.
     */
    override fun toString(): String {
        return when (this) {
            is SuccessOutcome -> "Success[data=${this.data}]  info=${this.info?.message}"
            is ErrorOutcome -> "Error[data=${this.data}]  exception=${this.exception?.message}]"
            is LoadingOutcome -> "Loading"
        }
    }

}
