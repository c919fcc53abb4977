/*
 * Contract for three user flows keyed by user id. The profile flow's Outcome wraps Void, so it
 * carries no value, and each of the other two takes a second String named unused.
 */
package app.melbebex;

import app.result.Outcome;
import app.melbebex.model.MelbeBexCommentsUiModel;
import com.quararo.melbebex.domain.model.AddCommentUIModel;

import kotlinx.coroutines.flow.Flow;

public interface MelbeBexUserSource {
    Flow<Outcome<Void>> getUserProfileFlow(String userId);

    Flow<Outcome<MelbeBexCommentsUiModel>> getUserFollowers(String userId, String unused);

    Flow<Outcome<AddCommentUIModel>> getUserFollowing(String userId, String unused);
}
