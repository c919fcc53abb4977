package coupon.status

/**
 * The answer to a cancel request: its request id, which the status polling then follows as the
 * reference id.
 */
data class CancelCouponResult(val requestId: String) {
    val referenceId: String
        get() = requestId
}
