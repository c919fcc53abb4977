package app.melbebex;

import kotlinx.coroutines.flow.Flow;

/**
 * Feeds are selected by user, by user and page, or by tag.
 */
public interface MelbeBexFeedSource {
    Flow getFeed(String userId);

    Flow getFeedPage(String userId, int page);

    Flow getFeedByTag(String tag);
}
