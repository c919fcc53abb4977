/*
 * Fast pay screen state; withProcessPaymentUiModel returns a copy with only that field replaced.
 */
package app.fastpay.model

data class FastPayUiModel(
    val processPaymentUiModel: ProcessPaymentUiModel? = null
) {
    fun withProcessPaymentUiModel(processPaymentUiModel: ProcessPaymentUiModel?): FastPayUiModel {
        return copy(processPaymentUiModel = processPaymentUiModel)
    }
}
