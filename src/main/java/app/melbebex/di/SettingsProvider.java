package app.melbebex.di;

import app.melbebex.MelbeBexLifecycle;
import locator.ServiceLocator;
import provider.Provider;

public abstract class SettingsProvider implements Provider {
    /**
     * Returns provideMyProfileCouponsCacheRepository's result as a MelbeBexLifecycle.
     */
    public static MelbeBexLifecycle provide(MelbeBexCacheModule module) {
        return (MelbeBexLifecycle) ServiceLocator.checkNotNull(module.provideMyProfileCouponsCacheRepository());
    }
}
