/*
 * Wraps a loaded value with its state: success carries data, failure carries data plus converted
 * API errors, and loading may carry partial data.
 */
package app.result

import app.common.error.ErrorModel2
import app.common.error.ErrorType
import com.teldadex.api.basemodel.TeldadexApiError

sealed class Resource<out T>(val errors: List<ErrorModel2>? = null, val data: T? = null) {

    companion object {
        /**
         * Turns each API error into an ErrorModel2 of type BAD_RESPONSE with its message and code;
         * a null list gives null.
         */
        fun mapErrors(atyarsiErrors: List<TeldadexApiError>?): List<ErrorModel2>? {
            return atyarsiErrors?.map { error ->
                ErrorModel2(message = error.message, code = error.code.toInt(), type = ErrorType.BAD_RESPONSE)
            }
        }
    }

    class Success<out T>(data: T?) : Resource<T>(null, data)
    class Failure<out T>(data: T? = null, errors: List<ErrorModel2>?) : Resource<T>(errors, data)
    class Loading<out T>(data: T? = null) : Resource<T>(null, data)

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=${this.data}]"
            is Failure -> "Error[exception=${this.errors?.map { it.message }}]"
            is Loading -> "Loading"
        }
    }

}
