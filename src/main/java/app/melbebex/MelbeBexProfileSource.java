/*
 * Contract for a profile screen's data: a loaded flag, update and save calls for profile and
 * comment changes, flows of share lists by page or filter with a more-shares check, a cache clear,
 * and a comments flow by share id.
 */
package app.melbebex;

import app.result.Outcome;
import java.util.List;
import com.quararo.melbebex.domain.model.CouponUIModel;
import app.melbebex.model.FollowAndUnfollowUiModel;

import com.quararo.melbebex.domain.model.AllSharesFilterModel;
import com.quararo.melbebex.domain.model.MelbeBexCommentChange;
import com.quararo.melbebex.domain.model.MelbeBexProfileChangeV2;

import kotlinx.coroutines.flow.Flow;

import kotlin.Triple;

public interface MelbeBexProfileSource {
    boolean isProfileLoaded();

    void updateProfile(MelbeBexProfileChangeV2 change);

    void updateComment(MelbeBexCommentChange change);

    void saveProfile(MelbeBexProfileChangeV2 change);

    void saveComment(MelbeBexCommentChange change);

    /**
     * Returns three values together: an Integer, a list of CouponUIModel and a String.
     * getSharesState has the same shape.
     */
    Triple<Integer, List<CouponUIModel>, String> getProfileState();

    Flow<Outcome<List<CouponUIModel>>> getSharesFlow(String profileId, int page);

    boolean hasMoreShares();

    Flow<Outcome<List<CouponUIModel>>> getFilteredShares(int page, String userId, AllSharesFilterModel filterModel);

    Triple<Integer, List<CouponUIModel>, String> getSharesState();

    void clearCache();

    Flow<Outcome<FollowAndUnfollowUiModel>> getCommentsFlow(String shareId);
}
