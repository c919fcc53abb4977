package app.melbebex.di;

import melbebex.MelbeBexSharingCacheSource;
import locator.ServiceLocator;
import provider.Provider;

public abstract class CategoryServiceProvider implements Provider {
    /**
     * Returns provideSharingCacheRepository's result as a MelbeBexSharingCacheSource.
     */
    public static MelbeBexSharingCacheSource provide(MelbeBexCacheModule module) {
        return (MelbeBexSharingCacheSource) ServiceLocator.checkNotNull(module.provideSharingCacheRepository());
    }
}
