package app.common.error

/**
 * One error of a list result (Resource.Failure), with the server's numeric code.
 */
data class ErrorModel2(
    val message: String? = "",
    val code: Int? = null,
    val type: ErrorType = ErrorType.NOT_DEFINED,
) {
    constructor(type: ErrorType) : this("", null, type)
}
