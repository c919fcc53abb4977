package app.melbebex;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation are suspend-style and return either the result or a suspension
 * marker.
 */
public interface MelbeBexSuspendSource {
    Object loadComments(String commentId, int commentType, Continuation continuation);

    Object loadShares(String userId, int filterType, Continuation continuation);

    Object loadStatistics(String userId, int betType, Continuation continuation);

    Flow getSummaryFlow(int betType, String userId);
}
