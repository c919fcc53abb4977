/*
 * Stages of loading the bank-account list: the view model starts at Initial, moves to Loading,
 * then ends in Success or Error.
 */
package com.teldadex.ui.taboutside.myaccount.viewmodels

import app.common.error.ErrorInfo
import com.teldadex.ui.taboutside.myaccount.changebalance.domain.BankAccountUiModel

sealed class BankListState {
  object Initial : BankListState()
  object Loading : BankListState()
  data class Success(val data: List<BankAccountUiModel>) : BankListState()
  data class Error(val error: ErrorInfo?) : BankListState()
}
