package app.melbebex;

import kotlinx.coroutines.flow.Flow;

public interface MelbeBexShareSource {
    /**
     * All six arguments select the shares returned.
     */
    Flow getSharesFlow(String userId, int filterType, int sortOrder, int betType, int eventId, boolean isLoading);
}
