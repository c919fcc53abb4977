package app.result

import app.common.error.ErrorInfo
import app.common.error.ErrorSummary

/**
 * Only SuccessOutcome sets info and only ErrorOutcome sets exception. In every other case the
 * other property stays null.
 */
sealed class Outcome<out T>(val info: ErrorSummary? = null, val exception: ErrorInfo? = null, val data: T? = null) {

    class SuccessOutcome<out T>(data: T? = null, info: ErrorSummary? = null) : Outcome<T>(info = info, data = data)
    // The first argument is the mapped data, or the error itself where callers name it error;
    // callers also name the error errorInfo or info.
    @Suppress("UNCHECKED_CAST")
    class ErrorOutcome<out T>(
        error: Any? = null, errorInfo: ErrorInfo? = null, errorCode: Int = -1, info: ErrorInfo? = null,
    ) : Outcome<T>(data = (if (error is ErrorInfo) null else error) as T?, exception = errorInfo ?: info ?: error as? ErrorInfo)
    class LoadingOutcome<out T>(data: T? = null) : Outcome<T>(data = data)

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
