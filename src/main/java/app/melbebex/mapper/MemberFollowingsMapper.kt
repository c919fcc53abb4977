/*
 * Maps a list of following-member responses into UI models, one per entry and in the same order.
 * Text fields go through orEmpty, counts through numberToInt or toIntOr, and flags through
 * unboxOrFalse.
 */
package app.melbebex.mapper

import app.melbebex.model.MemberFollowingsUiModel
import app.defaults.numberToInt
import app.defaults.toIntOr
import app.defaults.unboxOrFalse
import com.quararo.melbebex.data.model.response.GetMemberFollowingsResponse

class MemberFollowingsMapper {
    fun toUiModels(response: List<GetMemberFollowingsResponse>): List<MemberFollowingsUiModel> {
        // An empty response list gives an empty list. Amounts and odds such as couponAmount and
        // totalOdd stay text, made empty when null.
        return response.map {
            MemberFollowingsUiModel(
                userName = it.username.orEmpty(),
                profileImageUri = it.profileImageUri.orEmpty(),
                followerCount = it.followerCount.toIntOr(0),
                cupLevel = it.cupLevel.numberToInt(),
                couponAmount = it.couponAmount.orEmpty(),
                system = it.system.orEmpty(),
                totalOdd = it.totalOdd.orEmpty(),
                totalGain = it.totalGain.orEmpty(),
                eventCount = it.eventCount.numberToInt(),
                commentCount = it.commentCount.numberToInt(),
                playCount = it.playableCouponCount.numberToInt(),
                playableCouponCount = it.playableCouponCount.toIntOr(0),
                isMostPlayed = it.isMostPlayed.unboxOrFalse(),
                isSystemCoupon = it.isSystemCoupon.unboxOrFalse(),
                likeCount = it.likeCount.toIntOr(0),
                congratulateCount = it.congratulateCount.toIntOr(0),
                couponResult = it.couponResult.toIntOr(-1),
                isPlayable = it.isPlayable.unboxOrFalse(),
                feedTick = it.ticks.orEmpty(),
                encryptedMemberId = it.encryptedMemberId.orEmpty(),
                isSharingCouponSubscribing = it.isSharingCouponSubscribing.unboxOrFalse(),
                avatarStatus = it.avatarStatus.toIntOr(0)
            )
        }
    }
}
