package payments

import app.fastpay.model.ProcessPaymentUiModel
import app.payment.channel.BankList
import app.result.Outcome
import com.teldadex.deposit.model.TransactionContentUiModel
import java.math.BigDecimal

interface AmountService {
    /**
     * Suspending calls: Kotlin callers run them in a coroutine, and each returns its Outcome.
     */
    suspend fun fetchConfig(): Outcome<BankList>

    suspend fun fetchPage(limit: Int, offset: Int): Outcome<TransactionContentUiModel>

    fun getCurrencyCode(): String

    fun isAvailable(): Boolean

    suspend fun submitAmount(amount: BigDecimal, price: Int): Outcome<ProcessPaymentUiModel>
}
