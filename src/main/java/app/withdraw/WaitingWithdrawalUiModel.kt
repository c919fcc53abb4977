/*
 * Describes one withdrawal with its bank, IBAN, amount, date, status and whether it can be
 * cancelled; every field may be null.
 */
package app.withdraw

data class WaitingWithdrawalUiModel(
    val bank: String?,
    val iban: String?,
    val id: Int?,
    val amount: Double?,
    val cancelable: Boolean?,
    val date: String?,
    val timeStamp: Long?,
    val result: String?,
    val status: Int?,
    val sibanId: String?,
    val withdrawStatus: Int?
)
