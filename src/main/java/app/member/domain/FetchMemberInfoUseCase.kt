package app.member.domain

import app.analytics.MemberInfoRepository
import app.common.click.ClickAction

class FetchMemberInfoUseCase(
    private val memberInfoRepository: MemberInfoRepository
) {
    /**
     * The click action is optional and is passed unchanged to the repository.
     */
    suspend operator fun invoke(clickAction: ClickAction? = null) =
        memberInfoRepository.fetchMemberInfo(clickAction)
}
