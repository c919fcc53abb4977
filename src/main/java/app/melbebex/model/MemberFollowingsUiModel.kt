/*
 * Holds one followed member's profile and coupon details for display, with all subscription state
 * kept in the two flag vars. Each flag also has a second property that reads and writes that same
 * var, so neither wrapper stores anything of its own.
 */
package app.melbebex.model

/**
 * Counts are Ints, but amount, system, odds and gain stay Strings and are not parsed here;
 * isSharingCouponSubscribingActive defaults to false.
 */
data class MemberFollowingsUiModel(
    val userName: String,
    val profileImageUri: String,
    val followerCount: Int,
    val cupLevel: Int,
    val couponAmount: String,
    val system: String,
    val totalOdd: String,
    val totalGain: String,
    val eventCount: Int,
    val commentCount: Int,
    val playCount: Int,
    val playableCouponCount: Int,
    val isMostPlayed: Boolean,
    val isSystemCoupon: Boolean,
    val likeCount: Int,
    val congratulateCount: Int,
    val couponResult: Int,
    val isPlayable: Boolean,
    val feedTick: String,
    val encryptedMemberId: String,
    var isSharingCouponSubscribing: Boolean,
    var isSharingCouponSubscribingActive: Boolean = false,
    var avatarStatus: Int,
) {
    /**
     * The setter is renamed because on the JVM both this property and isSharingCouponSubscribing
     * would otherwise compile to setSharingCouponSubscribing, a signature clash.
     */
    @set:JvmName("assignSharingCouponSubscribing") var sharingCouponSubscribing: Boolean
        get() = isSharingCouponSubscribing
        set(value) { isSharingCouponSubscribing = value }
    /**
     * Renamed for the same setter clash; a write here changes isSharingCouponSubscribingActive, so
     * equals and copy see the new value.
     */
    @set:JvmName("assignSharingCouponSubscribingActive") var sharingCouponSubscribingActive: Boolean
        get() = isSharingCouponSubscribingActive
        set(value) { isSharingCouponSubscribingActive = value }
}
