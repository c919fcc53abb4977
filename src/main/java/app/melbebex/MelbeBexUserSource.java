package app.melbebex;

import kotlinx.coroutines.flow.g_2;

/**
 * The second string argument is named unused.
 */
public interface MelbeBexUserSource {
    g_2 getUserProfileFlow(String userId);

    g_2 getUserFollowers(String userId, String unused);

    g_2 getUserFollowing(String userId, String unused);
}
