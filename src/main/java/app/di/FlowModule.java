/*
 * Module whose provideFlow builds a new EmptyFlowProvider on every call.
 */
package app.di;

public final class FlowModule {
    public final app.flow3.FlowProvider provideFlow() {
        return new EmptyFlowProvider();
    }
}
