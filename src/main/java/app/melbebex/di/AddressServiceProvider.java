package app.melbebex.di;

import app.melbebex.MelbeBexNotificationSource;
import locator.ServiceLocator;
import provider.Provider;

public abstract class AddressServiceProvider implements Provider {
    /**
     * Returns provideProfileRemoveRepository's result as a MelbeBexNotificationSource.
     */
    public static MelbeBexNotificationSource provide(MelbeBexCacheModule module) {
        return (MelbeBexNotificationSource) ServiceLocator.checkNotNull(module.provideProfileRemoveRepository());
    }
}
