/*
 * Lists the states the payment channel detail view model can publish: empty before any load,
 * loading, success with optional data, no connection, or another error with optional details.
 */
package com.teldadex.deposit.ui.paymentchanneldetail

import com.teldadex.deposit.model.TransactionContentUiModel
import app.common.error.ErrorInfo

sealed class PaymentChannelState {

    data class Success(val data: TransactionContentUiModel?) : PaymentChannelState()

    data object Empty : PaymentChannelState() {}

    data object Loading : PaymentChannelState() {}

    data object ErrorNetwork : PaymentChannelState() {}

    data class Error(val error: ErrorInfo? = null) : PaymentChannelState()
}
