/*
 * Fast pay error payload whose error type defaults to GENERAL.
 */
package app.fastpay.model

import app.error2.ApiErrorType

data class FastPayErrorModel(
    val errorType: ApiErrorType? = ApiErrorType.GENERAL,
    val errorMessage: String? = null
)
