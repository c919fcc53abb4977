/*
 * Emits one Unit on the view model's eventFlow each time it is invoked.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

internal class SignalEmitterLambda(
    private val viewModel: HRBasketConfirmationViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(Unit)
    }
}
