package app.withdraw

/**
 * Every field is nullable, so any value may be missing.
 */
data class WaitingWithdrawalUiModel(
    val bank: String?,
    val iban: String?,
    val Id: Int?,
    val amount: Double?,
    val c: Boolean?,
    val date: String?,
    val de: Long?,
    val result: String?,
    val s: Int?,
    val siban: String?,
    val ws: Int?
)
