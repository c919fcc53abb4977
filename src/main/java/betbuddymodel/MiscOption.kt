package betbuddymodel

/**
 * The special selections all shares can be filtered by; value is what the filter stores.
 */
enum class MiscOption(val value: Int) {
    WC_USERS_COUPONS(1),
    RESULT_TODAY(2),
    WAITING(3)
}
