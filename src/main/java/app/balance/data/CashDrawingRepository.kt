package app.balance.data

import app.result.Outcome
import com.teldadex.api.features.account.model.DrawMoneyRequest

/**
 * Withdrawals: the member's bank accounts, the requests made, drawing money and cancelling. Each
 * Outcome carries the UI model its name gives (WithdrawRequestsUiModel, DrawMoneyUiModel,
 * BalanceDetailUiModel, BankAccountsWaitingWithdrawUiModel, WithdrawCancellationUiModel, a list of
 * BankAccountUiModel).
 */
interface CashDrawingRepository {
    suspend fun fetchBankAccounts(): Outcome

    suspend fun drawMoney(request: DrawMoneyRequest): Outcome

    suspend fun fetchBalanceDetail(): Outcome

    suspend fun fetchWaitingWithdrawals(): Outcome

    fun getCachedBankAccounts(): ArrayList<String>

    suspend fun deleteBankAccount(bankAccountId: Int): Outcome

    suspend fun cancelWithdraw(withDrawId: Int): Outcome

    suspend fun fetchBankAccountList(): Outcome
}
