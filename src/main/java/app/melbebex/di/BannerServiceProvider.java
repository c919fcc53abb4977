/*
 * Static factory for a MelbeBexTopicSource drawn from the cache module alone, needing no other
 * dependency.
 */
package app.melbebex.di;

import app.melbebex.MelbeBexTopicSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class BannerServiceProvider implements Provider {
    /**
     * Returns provideProfileCancellationRepository's result as a MelbeBexTopicSource.
     */
    public static MelbeBexTopicSource provide(MelbeBexCacheModule module) {
        // A null from the module ends in NullPointerException, not a null result.
        return Preconditions.checkNotNull(module.provideProfileCancellationRepository());
    }
}
