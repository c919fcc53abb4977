/*
 * Defines the refer-a-friend data calls as Flows. Three of them wrap their result in Resource,
 * while getBringFriendCampaign wraps its result in Outcome, so callers must handle two different
 * state types.
 */
package app.recommendfriend.domain

import app.recommendfriend2.RecommendFriendActiveCampaignResponseUiModel
import app.recommendfriend2.RecommendFriendMemberPointsResponseUiModel
import app.result.Outcome
import app.result.Resource
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendActiveCampaignUiModel
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendShareUiModel
import kotlinx.coroutines.flow.Flow

/** Refer a friend: the member's share link or QR code, the running campaign and the points earned. */
interface RecommendFriendRepository {
    fun shareCampaign(isFromQr: Boolean): Flow<Resource<RecommendFriendShareUiModel>>

    fun getActiveCampaign(): Flow<Resource<RecommendFriendActiveCampaignUiModel>>

    /**
     * date is nullable as a whole and in each half, so implementations must accept no pair at all,
     * a pair with one null half, or a pair with both halves null.
     */
    fun getMemberPoints(start: Int, size: Int, date: Pair<Int?, Int?>?): Flow<Resource<RecommendFriendMemberPointsResponseUiModel>>

    fun getBringFriendCampaign(): Flow<Outcome<RecommendFriendActiveCampaignResponseUiModel>>
}
