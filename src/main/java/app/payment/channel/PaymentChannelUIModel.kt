/*
 * Pairs an optional header with optional bank-list content; both start null and can be reassigned.
 */
package app.payment.channel

import com.teldadex.deposit.model.BankListTransactionContentUiModel

data class PaymentChannelUIModel(var header: HeaderUIModel? = null,
                                 var content: BankListTransactionContentUiModel? = null)
