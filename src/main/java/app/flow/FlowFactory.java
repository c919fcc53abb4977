package app.flow;

import kotlinx.coroutines.flow.Flow;

public interface FlowFactory {
    /**
     * Both inputs are plain ints, so callers must pass state and action in that order.
     */
    public Flow createFlow(int state, int action);
}
