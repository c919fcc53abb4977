/*
 * Converts a BaseModel API response into an Outcome. The error comes from the first entry of
 * exceptionInfoList, or else from the single exceptionInfo, through ErrorMapper. map picks the
 * result: missing or empty-list data gives an error outcome; status 200 gives a success that
 * carries any error as a code and message summary; any other status gives an error outcome that
 * still holds the mapped data. mapResponse, mapToOutcome and the mapResponse extension all
 * delegate to map.
 */
package app.mapper

import app.common.error.ErrorInfo
import app.common.error.ErrorSummary
import app.common.error.ErrorType
import app.defaults.CollectionUtils
import app.result.Outcome
import com.teldadex.api.basemodel.BaseModel

/**
 * A response model mapper to be used to get [Outcome] model from [BaseModel] model.
 * @property errorMapper An error mapper to be used to get [ErrorInfo] models.
 */
open class ApiResponseErrorMapper(
    private val errorMapper: ErrorMapper,
) {
    /**
     * The list wins over the single exceptionInfo, and only its first element is mapped; with
     * neither present the result is null.
     */
    private fun extractError(model: BaseModel<*>) : ErrorInfo? {
        return when {
            CollectionUtils.isNotNullOrEmpty(model.exceptionInfoList) -> {
                errorMapper.mapError(model.exceptionInfoList.first())
            }

            model.exceptionInfo != null -> {
                errorMapper.mapError(model.exceptionInfo)
            }
            else -> null
        }
    }

    /**
     * A null code or message becomes an empty string in the summary.
     */
    private fun extractErrorInfo(model: BaseModel<*>): ErrorSummary? = extractError(model)?.let {
        ErrorSummary(
            code = it.code.orEmpty(),
            message = it.message.orEmpty()
        )
    }

    /**
     * When no error was extracted, an EMPTY_RESPONSE ErrorInfo stands in, so the returned outcome
     * always carries an error.
     */
    private fun <R> buildErrorOutcome(error: ErrorInfo?, model: BaseModel<*>): Outcome.ErrorOutcome<R> {
        return if (error == null)
            Outcome.ErrorOutcome(
                null,
                ErrorInfo(type = ErrorType.EMPTY_RESPONSE),
                model.statusCode
            )
        else Outcome.ErrorOutcome(null, error, model.statusCode)
    }

    fun <T, R> map(
        apiResponse: BaseModel<T>,
        onMap: (T) -> R?,
    ): Outcome<R> {
        val error = extractError(apiResponse)
        // && binds tighter than ||, so this reads "data is null, or data is an empty List". For
        // example, empty-list data with status 200 and no errors still ends as an EMPTY_RESPONSE
        // error.
        return if (apiResponse.data == null || apiResponse.data is List<*> && (apiResponse.data as? List<*>)?.isEmpty() == true) {
            buildErrorOutcome(error, apiResponse)
        } else {

            // At status 200 a reported error does not cause failure; it only becomes the info
            // summary. onMap may return null, which still gives a success.
            if (apiResponse.statusCode == 200) Outcome.SuccessOutcome(
                onMap(apiResponse.data),
                info = extractErrorInfo(apiResponse)
            ) else Outcome.ErrorOutcome(
                onMap(apiResponse.data), error, apiResponse.statusCode
            )

        }
    }

    /**
     * [map] under the name its repositories call.
     */
    fun <T, R> mapResponse(apiResponse: BaseModel<T>, onSuccess: (T) -> R?): Outcome<R> = map(apiResponse, onSuccess)

    fun <T, R> mapToOutcome(apiResponse: BaseModel<T>, onSuccess: (T) -> R?): Outcome<R> = map(apiResponse, onSuccess)

    /**
     * [map] on the response itself, for callers inside `with(mapper)`.
     */
    @JvmName("mapResponseOf")
    fun <T, R> BaseModel<T>.mapResponse(onSuccess: (T) -> R?): Outcome<R> = map(this, onSuccess)
}
