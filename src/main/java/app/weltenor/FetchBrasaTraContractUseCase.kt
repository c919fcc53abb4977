/*
 * Callable only from a coroutine; returns the repository's getEventsFlow result unchanged.
 */
package app.weltenor

import weltenor.PreparedCouponFlows

class FetchBrasaTraContractUseCase(
    private val hrBrasaTraContractRepository: PreparedCouponFlows
) {
    suspend operator fun invoke() = hrBrasaTraContractRepository.getEventsFlow()
}
