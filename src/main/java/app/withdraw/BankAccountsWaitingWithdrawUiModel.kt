package app.withdraw

/**
 * waitingWithdrawal and mrm are mutable; every field except statusCode may be null.
 */
data class BankAccountsWaitingWithdrawUiModel(
    val statusCode: Int,
    val bankAccounts: ArrayList<Any>?,
    var waitingWithdrawal: WaitingWithdrawalUiModel?,
    var mrm: String?
)
