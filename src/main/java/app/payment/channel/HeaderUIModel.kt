/*
 * Mutable header data for a payment channel: image URL, info text and three status values.
 */
package app.payment.channel

data class HeaderUIModel(var imageUrl: String,
                         var paymentInfoText: String,
                         var isTeldadexDirectPaymentProvider: Boolean,
                         var becomeBankClientVisible: String,
                         var isTransactionContentsEmpty: Boolean)
