package com.teldadex.bridator.bulletin

class BalanceCheck(
    private val fragment: HRBulletinFragment
) {
    suspend fun run() {
        // Without a basket model, nothing happens, not even the member info fetch.
        val basketModel = fragment.basketModel ?: return

        fragment.bulletinViewModel.fetchMemberInfo()

        // The basket total is compared directly with the balance. For example, a total of 20
        // compares against 20.
        val betAmount = basketModel.totalAmount()

        if (fragment.bulletinViewModel.memberWalletBalance >= betAmount) {
            fragment.triggerQuickBet()
        } else {
            fragment.triggerBetAmountDialog()
        }
    }
}
