package com.teldadex.bridator.bulletin

class BalanceCheck(
    private val fragment: HRBulletinFragment
) {
    suspend fun run() {
        // Without a basket model, nothing happens, not even the member info fetch.
        val basketModel = fragment.basketModel ?: return

        fragment.bulletinViewModel.fetchMemberInfo()

        // The total is divided by the bet unit before comparing with the balance. For example, a
        // total of 20 with a unit of 2 compares against 10.
        val betAmount = basketModel.totalAmount() /
                fragment.appSpecsUtil.specs().betUnitAmount()

        if (fragment.bulletinViewModel.memberWalletBalance >= betAmount) {
            fragment.triggerQuickBet()
        } else {
            fragment.triggerBetAmountDialog()
        }
    }
}
