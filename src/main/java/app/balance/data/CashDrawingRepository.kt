/*
 * Declares the withdrawal calls: listing bank accounts and waiting withdrawals, reading the
 * balance detail, drawing money, cancelling a withdrawal and deleting an account, each returning
 * an Outcome.
 */
package app.balance.data

import app.balance2.BalanceDetailUiModel
import app.result.Outcome
import app.withdraw.BankAccountsWaitingWithdrawUiModel
import app.withdraw.DrawMoneyUiModel
import app.withdraw.WithdrawCancellationUiModel
import app.withdraw.WithdrawRequestsUiModel
import com.teldadex.api.features.account.model.DrawMoneyRequest
import com.teldadex.ui.taboutside.myaccount.changebalance.domain.BankAccountUiModel

/** Withdrawals: the member's bank accounts, the requests made, drawing money and cancelling. */
interface CashDrawingRepository {
    suspend fun fetchBankAccounts(): Outcome<WithdrawRequestsUiModel>

    suspend fun drawMoney(request: DrawMoneyRequest): Outcome<DrawMoneyUiModel>

    suspend fun fetchBalanceDetail(): Outcome<BalanceDetailUiModel>

    suspend fun fetchWaitingWithdrawals(): Outcome<BankAccountsWaitingWithdrawUiModel>

    /**
     * This is the only call that does not suspend, so it can be made outside a coroutine, and it
     * returns plain strings rather than an Outcome.
     */
    fun getCachedBankAccounts(): ArrayList<String>

    /**
     * With Nothing as its type argument, the outcome can hold no value of its result type.
     */
    suspend fun deleteBankAccount(bankAccountId: Int): Outcome<Nothing>

    suspend fun cancelWithdraw(withDrawId: Int): Outcome<WithdrawCancellationUiModel>

    suspend fun fetchBankAccountList(): Outcome<List<BankAccountUiModel>>
}
