/*
 * Outcome of a one-off action: idle, success with optional draw-money data, or an error.
 */
package com.teldadex.ui.taboutside.myaccount.viewmodels

import app.common.error.ErrorInfo
import app.withdraw.DrawMoneyUiModel

sealed class ActionState {
  object Idle : ActionState()
  data class Success(val data: DrawMoneyUiModel? = null) : ActionState()
  data class Error(val error: ErrorInfo?) : ActionState()
}
