package app.melbebex;

import kotlinx.coroutines.flow.g_2;

public interface MelbeBexShareSource {
    /**
     * All six arguments select the shares returned.
     */
    g_2 getSharesFlow(String userId, int filterType, int sortOrder, int betType, int eventId, boolean isLoading);
}
