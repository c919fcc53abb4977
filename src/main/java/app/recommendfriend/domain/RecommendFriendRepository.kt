package app.recommendfriend.domain

import app.result.Outcome
import app.result.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Refer a friend: the member's share link or QR code (RecommendFriendShareUiModel), the running
 * campaign (RecommendFriendActiveCampaignUiModel), the points earned
 * (RecommendFriendMemberPointsResponseUiModel) and whether a campaign runs at all.
 */
interface RecommendFriendRepository {
    fun shareCampaign(isFromQr: Boolean): Flow<Resource>

    fun getActiveCampaign(): Flow<Resource>

    fun getMemberPoints(start: Int, size: Int, date: Pair<Int?, Int?>?): Flow<Resource>

    fun getBringFriendCampaign(): Flow<Outcome>
}
