/*
 * Refreshes member info and the balance, then chooses between submitting the basket and asking for
 * a bet amount. A reserve bulletin always submits. Otherwise a balance at least equal to the
 * coupon amount submits, and a smaller balance opens the amount dialog.
 */
package com.teldadex.bridator.bulletin

import app.defaults.orFalse
import app.defaults.orZero
class BasketStakeCheck(
    private val fragment: HRBulletinFragment
) {
    suspend fun run() {
        // The fetch is awaited here, so anything it loads is in place before the balance is read
        // below.
        fragment.bulletinViewModel.fetchMemberInfo()
        fragment.triggerBalanceRefresh()

        // With no basket model, or a missing talmetra or detail, this is false.
        val isSlipBulletin = fragment.basketModel
            ?.tjkTalmetra
            ?.detail
            ?.isReserveBulletin
            .orFalse()

        when {
            isSlipBulletin -> {
                fragment.triggerSubmitBasket()
            }

            fragment.bulletinViewModel.memberWalletBalance >=
                    fragment.basketModel?.couponAmount.orZero() -> {
                fragment.triggerSubmitBasket()
            }

            else -> {
                fragment.triggerBetAmountDialog()
            }
        }
    }
}
