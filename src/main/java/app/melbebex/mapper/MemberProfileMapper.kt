/*
 * Copies a member profile response into its UI model one field at a time.
 */
package app.melbebex.mapper

import app.melbebex.model.GetMemberProfileUiModel
import com.quararo.melbebex.data.model.response.GetMemberProfileResponse

class MemberProfileMapper {
    fun toUiModel(response: GetMemberProfileResponse): GetMemberProfileUiModel {
        // No defaults are applied, so any null field in the response reaches the UI model as null;
        // the UI model's types must accept it.
        return GetMemberProfileUiModel(
            username = response.username,
            profileImageUri = response.profileImageUri,
            followingCount = response.followingCount,
            followerCount = response.followerCount,
            couponCount = response.couponCount,
            cupLevel = response.cupLevel,
            isSharingCouponSubscribing = response.isSharingCouponSubscribing,
            isFollowing = response.isFollowing,
            isFollowed = response.isFollowed,
            isEventGroupSubscribing = response.isEventGroupSubscribing,
            encryptedMemberId = response.encryptedMemberId,
            avatarStatus = response.avatarStatus
        )
    }
}
