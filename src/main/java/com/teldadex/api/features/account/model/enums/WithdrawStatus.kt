package com.teldadex.api.features.account.model.enums

/**
 * The state of a withdrawal request, as the server sends it in the request's "ws" field.
 */
enum class WithdrawStatus(val value: Int) {
    WaitingForApproval(0),
    WaitingForPayment(1),
    Paid(2),
    NotPaid(3),
}
