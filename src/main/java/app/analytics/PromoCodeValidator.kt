/*
 * Validates a promo code and hash by enqueuing the finance API call asynchronously, so the lambdas
 * run later through PromoCodeCallback.
 */
package app.analytics

import member.FinanceApi

class PromoCodeValidator(private val financeApi: FinanceApi):QrPromotionRepository {
    override fun validate(
        code: String,
        hash: String,
        successCallback: (String) -> Unit,
        failCallback: (String?) -> Unit,
    ) {
        financeApi.validatePromoCode(code, hash).enqueue(PromoCodeCallback(failCallback, successCallback))
    }
}
