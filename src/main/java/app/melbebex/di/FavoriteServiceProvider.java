/*
 * Static factory for the MelbeBexScreenState that CartServiceProvider and OrderServiceProvider
 * accept, taken from the cache module; null throws NullPointerException.
 */
package app.melbebex.di;

import app.melbebex.MelbeBexScreenState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class FavoriteServiceProvider implements Provider {
    /**
     * Returns provideHomeCacheRepository's result as a MelbeBexScreenState.
     */
    public static MelbeBexScreenState provide(MelbeBexCacheModule module) {
        return Preconditions.checkNotNull(module.provideHomeCacheRepository());
    }
}
