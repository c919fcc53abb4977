/*
 * Holds a mutable list of WaitingWithdrawalUiModel entries under bankAccounts; it is empty by
 * default.
 */
package app.withdraw

data class WithdrawRequestsUiModel(
    var bankAccounts: ArrayList<WaitingWithdrawalUiModel> = arrayListOf()
)
