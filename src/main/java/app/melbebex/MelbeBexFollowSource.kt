/*
 * Declares follow data per user id: followers come as paging data, following and blocked lists as
 * flows of Outcome, and changing a follow is a suspending call.
 */
package app.melbebex

import androidx.paging.PagingData
import app.result.Outcome
import com.quararo.melbebex.domain.model.MatchListResponseUIModel
import com.quararo.melbebex.domain.model.MemberProfileListResponseUIModel
import com.quararo.melbebex.domain.model.SearchMatchAndMemberUIModel
import kotlinx.coroutines.flow.Flow

/**
 * Follower, following and blocked flows per user, plus a suspending toggle.
 */
interface MelbeBexFollowSource {
    /**
     * Items are typed Any, so collectors check each item's type before use.
     */
    fun getFollowersFlow(userId: String): Flow<PagingData<Any>>

    /**
     * isFollowing is an Int rather than a Boolean, and the answer is a list of member profiles.
     */
    suspend fun toggleFollow(userId: String, isFollowing: Int): Outcome<List<MemberProfileListResponseUIModel>>

    fun getFollowingFlow(userId: String): Flow<Outcome<List<MatchListResponseUIModel>>>

    /**
     * Yields one search model per emission, not a list.
     */
    fun getBlockedFlow(userId: String): Flow<Outcome<SearchMatchAndMemberUIModel>>
}
