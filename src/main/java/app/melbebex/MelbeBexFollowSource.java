package app.melbebex;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.g_2;

/**
 * Follower, following and blocked flows per user, plus a suspend-style toggle.
 */
public interface MelbeBexFollowSource {
    g_2 getFollowersFlow(String userId);

    /**
     * isFollowing is an int, not a boolean.
     */
    Object toggleFollow(String userId, int isFollowing, Continuation continuation);

    g_2 getFollowingFlow(String userId);

    g_2 getBlockedFlow(String userId);
}
