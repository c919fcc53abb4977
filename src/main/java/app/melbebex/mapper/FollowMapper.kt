/*
 * Builds the follow/unfollow UI model by copying followingCount and converting statistics with
 * toUiModel.
 */
package app.melbebex.mapper

import com.quararo.melbebex.data.model.response.FollowAndUnfollowResponse
import app.melbebex.model.FollowAndUnfollowUiModel
import app.melbebex.mapper.toUiModel
class FollowMapper {
    fun toUiModel(response: FollowAndUnfollowResponse): FollowAndUnfollowUiModel {
        return FollowAndUnfollowUiModel(
            followingCount = response.followingCount,
            statistics = response.statistics.toUiModel()
        )
    }
}
