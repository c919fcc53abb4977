package app.melbebex;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Follower, following and blocked flows per user, plus a suspend-style toggle.
 */
public interface MelbeBexFollowSource {
    Flow getFollowersFlow(String userId);

    /**
     * isFollowing is an int, not a boolean.
     */
    Object toggleFollow(String userId, int isFollowing, Continuation continuation);

    Flow getFollowingFlow(String userId);

    Flow getBlockedFlow(String userId);
}
