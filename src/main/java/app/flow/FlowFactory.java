package app.flow;

import kotlinx.coroutines.flow.g_2;

public interface FlowFactory {
    /**
     * Both inputs are plain ints, so callers must pass state and action in that order.
     */
    public g_2 createFlow(int state, int action);
}
