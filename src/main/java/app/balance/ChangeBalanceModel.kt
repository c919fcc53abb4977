/*
 * Mutable holder for balance detail and an untyped amount list; both start null.
 */
package app.balance

import app.balance2.BalanceDetailUiModel

data class ChangeBalanceModel(
    var getMemberBalanceDetailInfoUiModel: BalanceDetailUiModel? = null,
    var amountList: ArrayList<*>? = null
)
