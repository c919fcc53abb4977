package app.melbebex;

import kotlinx.coroutines.flow.Flow;

/**
 * The second string argument is named unused.
 */
public interface MelbeBexUserSource {
    Flow getUserProfileFlow(String userId);

    Flow getUserFollowers(String userId, String unused);

    Flow getUserFollowing(String userId, String unused);
}
