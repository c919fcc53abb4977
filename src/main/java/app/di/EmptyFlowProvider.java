package app.di;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each getFlow call returns whatever FlowKt.emptyFlow() yields; this class holds no state.
 */
public final class EmptyFlowProvider implements app.flow3.FlowProvider {
    @Override
    public Flow getFlow() {
        return FlowKt.emptyFlow();
    }
}
