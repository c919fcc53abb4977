package app.di;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.i_2;

/**
 * Each getFlow call returns whatever i_2.q() yields; this class holds no state.
 */
public final class EmptyFlowProvider implements flows.FlowProvider {
    @Override
    public g_2 getFlow() {
        return i_2.q();
    }
}
