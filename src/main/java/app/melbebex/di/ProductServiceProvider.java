/*
 * Static factory that takes only the cache module and returns its provideMaintenanceRepository
 * result as a MelbeBexEventStream, throwing NullPointerException on null.
 */
package app.melbebex.di;

import app.melbebex.MelbeBexEventStream;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ProductServiceProvider implements Provider {
    /**
     * Returns provideMaintenanceRepository's result as a MelbeBexEventStream.
     */
    public static MelbeBexEventStream provide(MelbeBexCacheModule module) {
        return Preconditions.checkNotNull(module.provideMaintenanceRepository());
    }
}
