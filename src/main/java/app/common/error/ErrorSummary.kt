package app.common.error

/**
 * The first error the server reports beside successful data.
 */
data class ErrorSummary(
    val code: String? = null,
    val message: String? = null,
)
