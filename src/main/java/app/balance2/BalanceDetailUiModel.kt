/*
 * Holds balance and point amounts and a description as mutable, nullable fields that default to
 * zero and an empty string.
 */
package app.balance2

data class BalanceDetailUiModel(
    var total: Double? = 0.0,
    var balance: Double? = 0.0,
    var balanceAtm: Double? = 0.0,
    var point: Double? = 0.0,
    var pointSO: Double? = 0.0,
    var pointTotal: Double? = 0.0,
    var undrawableTotal: Double? = 0.0,
    var description: String? = ""
)
