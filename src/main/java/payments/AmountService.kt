package payments

import app.result.Outcome
import java.math.BigDecimal

interface AmountService {
    /**
     * Suspending calls: Kotlin callers run them in a coroutine, and each returns its Outcome.
     */
    suspend fun fetchConfig(): Outcome

    suspend fun fetchPage(limit: Int, offset: Int): Outcome

    fun getCurrencyCode(): String

    fun isAvailable(): Boolean

    suspend fun submitAmount(amount: BigDecimal, price: Int): Outcome
}
