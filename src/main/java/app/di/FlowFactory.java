/*
 * Static provider method with no instance members; provideFlowFrom returns whatever FlowProvider
 * the given FlowModule creates.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class FlowFactory implements Provider {
    public static app.flow3.FlowProvider provideFlowFrom(FlowModule module) {
        // The module's result goes through Preconditions.checkNotNull.
        return Preconditions.checkNotNull(module.provideFlow());
    }
}
