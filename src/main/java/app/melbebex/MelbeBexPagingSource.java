package app.melbebex;

import kotlinx.coroutines.flow.g_2;

/**
 * Exposes one flow per position.
 */
public interface MelbeBexPagingSource {
    g_2 getPagedFlow(int position);
}
