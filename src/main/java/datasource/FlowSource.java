/*
 * Contract for any source that exposes a single coroutine Flow.
 */
package datasource;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource {
    Flow getFlow();
}
