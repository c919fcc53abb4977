/*
 * Flattens a member list response into one list of member UI models, with the current member first
 * when present. Text fields use orEmpty, numbers numberToInt and flags unboxOrFalse.
 */
package app.melbebex.mapper

import app.defaults.numberToInt
import app.defaults.unboxOrFalse
import com.quararo.melbebex.data.model.response.MelbeBexMember
import com.quararo.melbebex.data.model.response.RenmeRiaResponse
import com.quararo.melbebex.domain.model.MelbeBexMemberUiModel

class RenmeRiaMapper {
    /**
     * Only the current member is built with isCurrentMember set to true; every other caller keeps
     * the false default.
     */
    private fun toMemberUiModel(
        member: MelbeBexMember,
        isCurrentMember: Boolean = false
    ): MelbeBexMemberUiModel {
        return MelbeBexMemberUiModel(
            bringPoint = member.bringPoint.orEmpty(),
            followBlockedStatus = member.followBlockedStatus.unboxOrFalse(),
            followStatus = member.followStatus.unboxOrFalse(),
            bannedStatus = member.bannedStatus.unboxOrFalse(),
            gainPoint = member.gainPoint.orEmpty(),
            encryptedMemberId = member.encryptedMemberId.orEmpty(),
            cupLevel = member.cupLevel.numberToInt(),
            playableCouponCount = member.playableCouponCount.numberToInt(),
            isAvatarMask = member.isAvatarMask.unboxOrFalse(),
            oddPoint = member.oddPoint.orEmpty(),
            avatarStatus = member.avatarStatus.numberToInt(),
            totalPoint = member.totalPoint.orEmpty(),
            isOwner = member.isOwner.unboxOrFalse(),
            allowFollowPrivacyLevel = member.allowFollowPrivacyLevel.unboxOrFalse(),
            userOrder = member.userOrder.numberToInt(),
            profileImageUri = member.profileImageUri.orEmpty(),
            followerCount = member.followerCount.orEmpty(),
            username = member.username.orEmpty(),
            isCurrentMember = isCurrentMember,
        )
    }

    /**
     * With a current member and two members the result has three entries, current first. A current
     * member that also appears in members is listed twice.
     */
    fun toUiModelList(renmeRiaResponse: RenmeRiaResponse): List<MelbeBexMemberUiModel> {
        return mutableListOf<MelbeBexMemberUiModel>().apply {
            renmeRiaResponse.currentMember?.let {
                add(toMemberUiModel(it, isCurrentMember = true))
            }
            addAll(renmeRiaResponse.members.map {
                toMemberUiModel(it)
            })
        }
    }
}
