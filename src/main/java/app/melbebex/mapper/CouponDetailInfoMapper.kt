/*
 * Maps a coupon detail info response into a UI model holding the member profile summaries and the
 * current and total counts.
 */
package app.melbebex.mapper

import app.defaults.toIntOr
import app.defaults.unboxOrFalse
import com.quararo.melbebex.data.model.response.MelbeBexCouponDetailInfoResponse
import com.quararo.melbebex.data.model.response.MemberProfiles
import com.quararo.melbebex.domain.model.MelbeBexCouponDetailInfoUIModel
import com.quararo.melbebex.domain.model.MemberProfilesUIModel

class CouponDetailInfoMapper {
    /**
     * A null list gives an empty list. A null entry still yields a profile whose username and
     * image are empty strings.
     */
    private fun mapMembers(memberProfiles: List<MemberProfiles?>?): List<MemberProfilesUIModel> {
        val models = memberProfiles?.map {
            MemberProfilesUIModel(
                username = it?.username.orEmpty(),
                profileImageUri = it?.profileImageUri.orEmpty(),
                isAvatarMask = it?.isAvatarMask.unboxOrFalse()
            )
        }
        return models ?: listOf()
    }

    fun toUiModel(melbeBexCouponDetailInfoResponse: MelbeBexCouponDetailInfoResponse): MelbeBexCouponDetailInfoUIModel {
        return MelbeBexCouponDetailInfoUIModel(
            memberProfiles = mapMembers(melbeBexCouponDetailInfoResponse.memberProfiles),
            currentCount = melbeBexCouponDetailInfoResponse.currentCount.toIntOr(0),
            totalCount = melbeBexCouponDetailInfoResponse.totalCount.toIntOr(0)
        )
    }
}
