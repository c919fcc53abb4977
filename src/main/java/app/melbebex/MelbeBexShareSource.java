/*
 * Contract for one flow of Outcome of Boolean, selected by a user id, four int selectors and a
 * loading flag.
 */
package app.melbebex;

import app.result.Outcome;

import kotlinx.coroutines.flow.Flow;

public interface MelbeBexShareSource {
    Flow<Outcome<Boolean>> getSharesFlow(String userId, int filterType, int sortOrder, int betType, int eventId, boolean isLoading);
}
