/*
 * Does the same conversion as ApiResponseErrorMapper but accepts a null response. A null model is
 * treated like missing data, and DimensionUtils.orDefault supplies the status code when the model
 * lacks one.
 */
package app.mapper

import app.common.error.ErrorInfo
import app.common.error.ErrorSummary
import app.common.error.ErrorType
import app.defaults.CollectionUtils
import app.defaults.DimensionUtils
import app.result.Outcome
import com.teldadex.api.basemodel.BaseModel

open class ApiResponseNullableMapper(
    private val errorMapper: ErrorMapper,
) {
    /**
     * A null model fails both branches and yields null.
     */
    private fun extractError(model: BaseModel<*>?) = when {
        CollectionUtils.isNotNullOrEmpty(model?.exceptionInfoList) -> {
            errorMapper.mapError(
                model?.exceptionInfoList?.first()
            )
        }

        model?.exceptionInfo != null -> {
            errorMapper.mapError(model.exceptionInfo)
        }
        else -> null
    }

    private fun extractErrorInfo(model: BaseModel<*>?): ErrorSummary? = extractError(model)?.let {
        ErrorSummary(
            code = it.code.orEmpty(),
            message = it.message.orEmpty()
        )
    }

    // Without a model the status code falls back to 1201 (empty response) or 999.
    private fun <R> buildErrorOutcome(error: ErrorInfo?, model: BaseModel<*>?): Outcome.ErrorOutcome<R> {
        val outcome = if (error == null) {
            Outcome.ErrorOutcome<R>(
                null, ErrorInfo(type = ErrorType.EMPTY_RESPONSE),
                DimensionUtils.orDefault(model?.statusCode, 1201)
            )
        } else {
            Outcome.ErrorOutcome<R>(
                null, error, DimensionUtils.orDefault(model?.statusCode, 999)
            )
        }
        return outcome
    }

    fun <T, R> map(
        model: BaseModel<T>?, onMap: (T) -> R?
    ): Outcome<R> {
        val error = extractError(model)
        // Once model?.data == null is false, model is known to be non-null, so the else branch
        // uses it directly. For example, a null model gives a null error, so the result is an
        // EMPTY_RESPONSE error with status 1201.
        return if (model?.data == null || model.data is List<*> && (model.data as? List<*>)?.isEmpty() == true) {
            buildErrorOutcome(error, model)
        } else {
            // A non-200 status keeps the mapped data next to the error, with 999 as the status
            // when none is given.
            if (model.statusCode == 200) Outcome.SuccessOutcome(
                onMap(model.data), info = extractErrorInfo(model)
            ) else Outcome.ErrorOutcome(
                onMap(model.data),
                error,
                DimensionUtils.orDefault(model.statusCode, 999)
            )
        }
    }
}
