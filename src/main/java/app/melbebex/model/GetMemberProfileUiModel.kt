/*
 * Holds a member profile for display; the follow and subscription flags are mutable so they can
 * change in place.
 */
package app.melbebex.model

data class GetMemberProfileUiModel(
    val username: String,
    val profileImageUri: String,
    val followingCount: String,
    val followerCount: String,
    val couponCount: Int,
    val cupLevel: Int,
    var isSharingCouponSubscribing: Boolean,
    var isFollowing: Boolean,
    var isFollowed: Boolean,
    var isEventGroupSubscribing: Boolean,
    var encryptedMemberId: String,
    var avatarStatus: Int,
) {
    /**
     * An avatar status of zero counts as unset.
     */
    val isAvatarUnset: Boolean get() = avatarStatus == 0
}
