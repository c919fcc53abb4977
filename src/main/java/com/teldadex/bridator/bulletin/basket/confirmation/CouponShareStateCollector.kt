/*
 * Turns each share-coupon UI state collected from the share view model into dialog UI. A loading
 * state shows the spinner, and any other state hides it first. An error then shows an error
 * warning whose listener closes the dialog. A shared state without an error shows a success
 * warning whose listener may open the shared-coupons screen, and then finishes the dialog. An idle
 * state only hides loading.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import com.teldadex.R
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import com.teldadex.bridator.mycoupons.detail.ShareCouponUiState
import com.teldadex.bridator.mycoupons.detail.enums.CouponErrorCode
import kotlinx.coroutines.flow.FlowCollector

internal class CouponShareStateCollector(
    private val dialog: BasketConfirmationDialog,
) : FlowCollector<ShareCouponUiState> {

    override suspend fun emit(value: ShareCouponUiState) {
        onShareStateChanged(state = value)
    }

    private fun onShareStateChanged(state: ShareCouponUiState) {
        // Loading wins: while isLoading is true, error and isShared are not read.
        if (state.isLoading) {
            dialog.showLoading()
        } else {
            dialog.hideLoading()
            if (state.error != null) {
                val error = state.error
                // An error without its own message falls back to a local text for its code
                val errorMessage = error.message.ifEmpty {
                    // This when has no else branch, so a new CouponErrorCode value fails to
                    // compile until it is given a text here.
                    when (error) {
                        CouponErrorCode.ALL_PAYS_BOUGHT_CAN_NOT_SHARE -> {
                            dialog.getString(R.string.shared_coupon_could_not_shared_all_pays_bought_error)
                        }
                        CouponErrorCode.GENERAL_ERROR -> {
                            dialog.getString(R.string.general_error_message_v2)
                        }
                        CouponErrorCode.MAX_SHARE_COUPON_COUNT_EXCEEDED -> {
                            dialog.getString(R.string.shared_coupon_could_not_shared_limit_exceed_error)
                        }
                    }
                }
                CouponWarningDialogs.showErrorMessage(
                    dialog.requireActivity(),
                    errorMessage,
                    CouponDismissListener(dialog),
                )
            } else if (state.isShared) {
                CouponWarningDialogs.showBrasaTraSuccess(
                    dialog.requireActivity(),
                    SharedCouponsNavigationListener(dialog),
                )
                // This runs right after the success warning is requested, not when the user closes
                // it.
                dialog.onDialogFinished()
            }
        }
    }
}
