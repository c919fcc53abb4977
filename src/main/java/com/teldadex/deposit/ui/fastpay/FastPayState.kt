/*
 * Lists the four states a fast-pay screen moves through; Success holds a nullable model, Error an
 * optional error.
 */
package com.teldadex.deposit.ui.fastpay

import app.fastpay.model.FastPayErrorModel
import app.fastpay.model.FastPayUiModel

sealed class FastPayState {
    object Idle : FastPayState()
    object Loading : FastPayState()
    data class Success(val data: FastPayUiModel?) : FastPayState()
    data class Error(val error: FastPayErrorModel? = null) : FastPayState()
}
