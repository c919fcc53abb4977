package app.stream;

import kotlinx.coroutines.flow.g_2;

/**
 * Supplies the stream data as flows.
 */
public interface StreamSource {

    /** Flow for the given id and filter; the last argument is optional and may be null. */
    g_2 observeMatches(int streamId, String sports, Integer newestEvents);

    /**
     * Featured flow. Unlike observeMatches, it takes no id or filter.
     */
    g_2 observeFeatured();
}
