/*
 * Copies a MemberModel field by field into a MemberInfoUiModel, wrapping the avatar's url and
 * status in an AvatarUiModel.
 */
package app.mapper

import app.defaults.DimensionUtils
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.common.model.memberinfo.AvatarUiModel
import com.teldadex.common.model.memberinfo.MemberInfoUiModel

class MemberInfoMapper {

    fun map(memberModel: MemberModel): MemberInfoUiModel {
        // Arguments are positional and must follow the MemberInfoUiModel constructor order; only
        // professionId is named. A null avatar still produces an AvatarUiModel, with null url and
        // status, and a missing professionId becomes 0.
        return MemberInfoUiModel(memberModel.token,
            memberModel.id,
            memberModel.name,
            memberModel.lastname,
            memberModel.displayName,
            memberModel.isPasswordChanged,
            memberModel.balance,
            memberModel.waitingMessages,
            memberModel.hasMultipleCouponRight,
            memberModel.isSharingMember,
            memberModel.hasUnacceptedAgreement,
            memberModel.encryptedId,
            memberModel.isAgreementRequired,
            memberModel.profilImageUri,
            memberModel.isBirthday,
            memberModel.noticeId,
            memberModel.isKvkAllowed,
            memberModel.isAllowContact,
            AvatarUiModel(memberModel.avatar?.url, memberModel.avatar?.status),
            memberModel.nationalityId,
            memberModel.hideBalance,
            professionId = DimensionUtils.orDefault(
                memberModel.professionId,
                0))
    }
}
