/*
 * Data source contract: loads bulletins through a Kotlin continuation and exposes tips, unread
 * count, matches and bets as flows.
 */
package app.melbebex.data;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface MelbeBexDataSource {
    Object loadBulletins(boolean refresh, Continuation continuation);

    Flow observeTips(int id);

    Flow observeUnreadCount();

    Flow observeMatches(int id);

    Flow observeBets(int id);
}
