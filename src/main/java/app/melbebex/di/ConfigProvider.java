package app.melbebex.di;

import app.melbebex.MelbeBexListStore;
import locator.ServiceLocator;
import provider.Provider;

public abstract class ConfigProvider implements Provider {
    /**
     * Returns provideBuddiesCacheRepository's result as a MelbeBexListStore.
     */
    public static MelbeBexListStore provide(MelbeBexCacheModule module) {
        return (MelbeBexListStore) ServiceLocator.checkNotNull(module.provideBuddiesCacheRepository());
    }
}
