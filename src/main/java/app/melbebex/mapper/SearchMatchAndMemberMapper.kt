/*
 * Turns a search response into its UI model: toUiModel maps the member list with toMemberProfiles
 * and the match list with toUiModels, and copies both counts as they are. The counts come from the
 * response, not from the sizes of the mapped lists.
 */
package app.melbebex.mapper

import com.quararo.melbebex.data.model.response.MatchListResponse
import com.quararo.melbebex.data.model.response.MemberProfileListResponse
import com.quararo.melbebex.data.model.response.SearchMatchAndMemberResponse
import com.quararo.melbebex.domain.model.MatchListResponseUIModel
import com.quararo.melbebex.domain.model.MemberProfileListResponseUIModel
import com.quararo.melbebex.domain.model.SearchMatchAndMemberUIModel

/**
 * Maps the member and race search results. A null list maps to an empty one.
 */
class SearchMatchAndMemberMapper {

    /**
     * Copies each member field unchanged, keeping the order of the response list.
     */
    fun toMemberProfiles(list: List<MemberProfileListResponse>?): List<MemberProfileListResponseUIModel> =
        list.orEmpty().map {
            MemberProfileListResponseUIModel(
                username = it.username,
                profileImageUri = it.profileImageUri,
                cupLevel = it.cupLevel,
                isFollowed = it.isFollowed,
                followerCount = it.followerCount,
                isAvatarMask = it.isAvatarMask,
                encryptedMemberId = it.encryptedMemberId
            )
        }

    fun toUiModels(list: List<MatchListResponse>?): List<MatchListResponseUIModel> =
        list.orEmpty().map {
            // sportType becomes its toString() text; every other field is copied unchanged.
            MatchListResponseUIModel(
                matchName = it.matchName,
                leagueName = it.leagueName,
                sportType = it.sportType.toString(),
                matchDate = it.matchDate,
                matchIsLive = it.matchIsLive,
                bid = it.bid,
                matchTime = it.matchTime,
                matchDay = it.matchDay,
                isFinished = it.isFinished
            )
        }

    fun toUiModel(response: SearchMatchAndMemberResponse): SearchMatchAndMemberUIModel =
        SearchMatchAndMemberUIModel(
            memberProfileList = toMemberProfiles(response.memberProfileList),
            memberProfileCount = response.memberProfileCount,
            matchList = toUiModels(response.matchList),
            matchCount = response.matchCount
        )
}
