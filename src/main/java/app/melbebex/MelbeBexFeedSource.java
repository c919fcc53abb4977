package app.melbebex;

import kotlinx.coroutines.flow.g_2;

/**
 * Feeds are selected by user, by user and page, or by tag.
 */
public interface MelbeBexFeedSource {
    g_2 getFeed(String userId);

    g_2 getFeedPage(String userId, int page);

    g_2 getFeedByTag(String tag);
}
