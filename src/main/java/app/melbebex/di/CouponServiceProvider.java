package app.melbebex.di;

import app.melbebex.MelbeBexDisposable;
import locator.ServiceLocator;
import provider.Provider;

public abstract class CouponServiceProvider implements Provider {
    /**
     * Returns provideUserProfileCacheRepository's result as a MelbeBexDisposable.
     */
    public static MelbeBexDisposable provide(MelbeBexCacheModule module) {
        return (MelbeBexDisposable) ServiceLocator.checkNotNull(module.provideUserProfileCacheRepository());
    }
}
