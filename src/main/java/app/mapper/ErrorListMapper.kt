package app.mapper

import app.common.error.ErrorModel2
import app.common.error.ErrorType
import app.defaults.StringUtils
import com.teldadex.api.basemodel.TeldadexApiError

/**
 * An error model mapper to be used to get [ErrorModel2] models from [TeldadexApiError] models.
 */
class ErrorListMapper : Mapper {
    /**
     * Function to map a list of TeldadexApiError models.
     */
    override fun map(o: Any?): Any {
        // A null or non-list argument throws here. Element types are not checked until each one is
        // read in mapErrors.
        return mapErrors(o as List<TeldadexApiError>)
    }

    /**
     * Function to map a list of [TeldadexApiError] model to a list of [ErrorModel2] model.
     * @param data The [TeldadexApiError] models.
     * @return A list of [ErrorModel2] model.
     */
    fun mapErrors(data: List<TeldadexApiError>): List<ErrorModel2> {
        val error = mutableListOf<ErrorModel2>()
        data.forEach { exceptionInfo ->
            val code = StringUtils.toIntOrDefault(exceptionInfo.code, 0)
            // Only codes 998 and 1201 get their own type. Every other value, including the default
            // 0, becomes BAD_RESPONSE.
            val type = when (code) {
                998 -> ErrorType.NO_CONNECTION
                1201 -> ErrorType.EMPTY_RESPONSE
                else -> ErrorType.BAD_RESPONSE
            }
            // One ErrorModel2 is added per input entry, so order and duplicates are kept.
            error.add(
                ErrorModel2(
                    exceptionInfo.message.orEmpty(),
                    code,
                    type,
                )
            )
        }
        return error
    }
}
