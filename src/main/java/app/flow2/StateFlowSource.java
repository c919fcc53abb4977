package app.flow2;

import kotlinx.coroutines.flow.g_2;

public interface StateFlowSource {
    /**
     * Returns the state flow selected by the given int value.
     */
    g_2 getStateFlow(int value);
}
