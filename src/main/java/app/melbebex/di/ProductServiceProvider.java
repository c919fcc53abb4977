package app.melbebex.di;

import app.melbebex.MelbeBexEventStream;
import locator.ServiceLocator;
import provider.Provider;

public abstract class ProductServiceProvider implements Provider {
    /**
     * Returns provideMaintenanceRepository's result as a MelbeBexEventStream.
     */
    public static MelbeBexEventStream provide(MelbeBexCacheModule module) {
        return (MelbeBexEventStream) ServiceLocator.checkNotNull(module.provideMaintenanceRepository());
    }
}
