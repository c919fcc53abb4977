package app.melbebex.di;

import app.melbebex.MelbeBexCacheHolder;
import locator.ServiceLocator;
import provider.Provider;

public abstract class CampaignServiceProvider implements Provider {
    /**
     * Returns provideMyProfileFollowingsCacheRepository's result as a MelbeBexCacheHolder.
     */
    public static MelbeBexCacheHolder provide(MelbeBexCacheModule module) {
        return (MelbeBexCacheHolder) ServiceLocator.checkNotNull(module.provideMyProfileFollowingsCacheRepository());
    }
}
