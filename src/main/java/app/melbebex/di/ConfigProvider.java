/*
 * Static factory exposing the cache module's buddies cache as a MelbeBexListStore.
 */
package app.melbebex.di;

import app.melbebex.MelbeBexListStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ConfigProvider implements Provider {
    /**
     * Returns provideBuddiesCacheRepository's result as a MelbeBexListStore.
     */
    public static MelbeBexListStore provide(MelbeBexCacheModule module) {
        // The cast throws ClassCastException if the object is not a MelbeBexListStore.
        return (MelbeBexListStore) Preconditions.checkNotNull(module.provideBuddiesCacheRepository());
    }
}
