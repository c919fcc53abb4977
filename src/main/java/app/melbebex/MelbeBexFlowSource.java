package app.melbebex;

import kotlinx.coroutines.flow.g_2;

/**
 * Exposes a single flow with no arguments.
 */
public interface MelbeBexFlowSource {
    g_2 getFlow();
}
