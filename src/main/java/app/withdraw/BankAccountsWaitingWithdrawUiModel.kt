/*
 * Combines a status code and an optional message with the bank accounts and any pending
 * withdrawal.
 */
package app.withdraw

import com.teldadex.ui.taboutside.myaccount.changebalance.domain.BankAccountUiModel

data class BankAccountsWaitingWithdrawUiModel(
    val statusCode: Int,
    val bankAccounts: List<BankAccountUiModel>?,
    var waitingWithdrawal: WaitingWithdrawalUiModel?,
    var message: String?
)
