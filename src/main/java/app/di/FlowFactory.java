package app.di;

import locator.ServiceLocator;

import provider.Provider;

public abstract class FlowFactory implements Provider {
    public static flows.FlowProvider provideFlowFrom(FlowModule module) {
        // The module's result goes through ServiceLocator.checkNotNull before the cast to
        // FlowProvider.
        return (flows.FlowProvider) ServiceLocator.checkNotNull(module.provideFlow());
    }
}
