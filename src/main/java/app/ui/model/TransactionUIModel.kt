/*
 * Holds one transaction row's display strings, detail flag and optional coupon and member ids.
 */
package app.ui.model

data class TransactionUIModel(
    val date: String,
    val description: String,
    val amount: String,
    val remainingBalance: String,
    val isDetailActive: Boolean,
    val couponType: Int,
    val couponId: String?,
    val memberId: String?
)
