package app.mapper

import app.common.error.ErrorInfo
import app.common.error.ErrorType
import com.teldadex.api.basemodel.TeldadexApiError

/**
 * An error model mapper to be used to get [ErrorInfo] model from [TeldadexApiError] model.
 */
class ErrorMapper : Mapper {
    /**
     * Function to map TeldadexApiError model.
     */
    override fun map(o: Any?): Any? {
        // A null argument passes the cast and yields null. Any other type throws.
        return mapError(o as TeldadexApiError?)
    }

    /**
     * Function to map an [TeldadexApiError] model to an [ErrorInfo] model.
     * @param exceptionInfo The [TeldadexApiError] model.
     * @return The [ErrorInfo] model, or null if [exceptionInfo] is null.
     */
    fun mapError(exceptionInfo: TeldadexApiError?): ErrorInfo? {
        return exceptionInfo?.let {
            // The raw code string must equal "998" or "1201" exactly. The code itself goes into
            // ErrorInfo unparsed.
            val type =
                when (exceptionInfo.code) {
                    "998" -> ErrorType.NO_CONNECTION
                    "1201" -> ErrorType.EMPTY_RESPONSE
                    else -> ErrorType.BAD_RESPONSE
                }
            ErrorInfo(
                exceptionInfo.message.orEmpty(),
                exceptionInfo.code,
                type,
            )
        }
    }
}
