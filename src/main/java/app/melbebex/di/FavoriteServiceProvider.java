package app.melbebex.di;

import app.melbebex.MelbeBexScreenState;
import locator.ServiceLocator;
import provider.Provider;

public abstract class FavoriteServiceProvider implements Provider {
    /**
     * Returns provideHomeCacheRepository's result as a MelbeBexScreenState.
     */
    public static MelbeBexScreenState provide(MelbeBexCacheModule module) {
        return (MelbeBexScreenState) ServiceLocator.checkNotNull(module.provideHomeCacheRepository());
    }
}
