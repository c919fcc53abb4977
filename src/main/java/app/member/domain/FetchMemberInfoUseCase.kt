/*
 * Fetches the member through MemberInfoRepository.getMember, passing on an optional click
 * callback.
 */
package app.member.domain

import app.analytics.MemberInfoRepository

class FetchMemberInfoUseCase(
    private val memberInfoRepository: MemberInfoRepository
) {
    suspend operator fun invoke(clickAction: (() -> Unit)? = null) =
        memberInfoRepository.getMember(clickAction)
}
