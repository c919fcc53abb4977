/*
 * Contract for feed flows by user id, by user id and page, or by tag, each giving an Outcome of
 * Boolean.
 */
package app.melbebex;

import app.result.Outcome;

import kotlinx.coroutines.flow.Flow;

public interface MelbeBexFeedSource {
    Flow<Outcome<Boolean>> getFeed(String userId);

    Flow<Outcome<Boolean>> getFeedPage(String userId, int page);

    Flow<Outcome<Boolean>> getFeedByTag(String tag);
}
