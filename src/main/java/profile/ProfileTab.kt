package profile

/**
 * The two tabs of my profile: my shared coupons and the members I follow.
 */
enum class ProfileTab {
    MY_COUPONS,
    MY_FOLLOWINGS
}
