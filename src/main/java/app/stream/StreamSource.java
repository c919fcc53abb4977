package app.stream;

import kotlinx.coroutines.flow.Flow;

/**
 * Supplies the stream data as flows.
 */
public interface StreamSource {

    /** Flow for the given id and filter; the last argument is optional and may be null. */
    Flow observeMatches(int streamId, String sports, Integer newestEvents);

    /**
     * Featured flow. Unlike observeMatches, it takes no id or filter.
     */
    Flow observeFeatured();
}
