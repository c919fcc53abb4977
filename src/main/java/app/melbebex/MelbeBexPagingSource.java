package app.melbebex;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes one flow per position.
 */
public interface MelbeBexPagingSource {
    Flow getPagedFlow(int position);
}
