package app.melbebex.mapper

/**
 * Handed to the profile repositories beside CouponUiMapper, which maps a member's coupons; it
 * converts nothing itself.
 */
class MemberCouponsMapper
