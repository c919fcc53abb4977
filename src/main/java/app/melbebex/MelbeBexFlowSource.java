package app.melbebex;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes a single flow with no arguments.
 */
public interface MelbeBexFlowSource {
    Flow getFlow();
}
