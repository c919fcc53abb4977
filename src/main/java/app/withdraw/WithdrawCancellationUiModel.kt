/*
 * Holds the optional message returned for a withdrawal cancellation.
 */
package app.withdraw

data class WithdrawCancellationUiModel(
    val message: String?
)
