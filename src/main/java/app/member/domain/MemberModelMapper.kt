/*
 * Converts between the API MemberModel and MemberInfoUiModel in both directions by delegating each
 * call to MemberInfoRepository. Nullable input is handed to the repository as it is.
 */
package app.member.domain

import app.analytics.MemberInfoRepository
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.common.model.memberinfo.MemberInfoUiModel

class MemberModelMapper(
    private val memberInfoRepository: MemberInfoRepository
) {
    fun toMemberModel(model: MemberInfoUiModel?): MemberModel? {
        return memberInfoRepository.toMemberModel(model)
    }

    fun toMemberInfoUiModel(model: MemberModel?): MemberInfoUiModel? {
        return memberInfoRepository.toMemberInfo(model)
    }
}
