/*
 * Carries a nullable URL for the fast pay process-payment step.
 */
package app.fastpay.model

data class ProcessPaymentUiModel(
    val url: String?
)
