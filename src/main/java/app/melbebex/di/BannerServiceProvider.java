package app.melbebex.di;

import app.melbebex.MelbeBexTopicSource;
import locator.ServiceLocator;
import provider.Provider;

public abstract class BannerServiceProvider implements Provider {
    /**
     * Returns provideProfileCancellationRepository's result as a MelbeBexTopicSource.
     */
    public static MelbeBexTopicSource provide(MelbeBexCacheModule module) {
        return (MelbeBexTopicSource) ServiceLocator.checkNotNull(module.provideProfileCancellationRepository());
    }
}
