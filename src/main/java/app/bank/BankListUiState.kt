/*
 * Screen state for the bank list: an optional list, optional error details and a sorted flag.
 */
package app.bank

import app.error2.NetworkErrorType
import app.payment.channel.BankList

data class BankListUiState(
    val bankListUiModel: BankList? = null,
    val errorType: NetworkErrorType? = null,
    val errorMessage: String? = null,
    val isSorted:Boolean=false
)
