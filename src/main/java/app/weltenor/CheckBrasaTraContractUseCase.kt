/*
 * Callable only from a coroutine; returns the repository's getStateFlow result unchanged.
 */
package app.weltenor

import weltenor.PreparedCouponFlows

class CheckBrasaTraContractUseCase(
    private val hrBrasaTraContractRepository: PreparedCouponFlows
) {
    suspend operator fun invoke() = hrBrasaTraContractRepository.getStateFlow()
}
