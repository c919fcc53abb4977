/*
 * Stages of submitting a bank account; Success carries the status, message and code from the
 * reply.
 */
package com.teldadex.ui.taboutside.myaccount.viewmodels

import app.common.error.ErrorInfo

sealed class UiState {
  object Idle : UiState()
  object Loading : UiState()
  data class Success(val data: Int, val infoMessage: String, val infoCode: String) :
    UiState()

  data class Error(val error: ErrorInfo?) : UiState()
}
