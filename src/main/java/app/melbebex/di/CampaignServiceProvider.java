/*
 * Static factory yielding a MelbeBexCacheHolder from the cache module; OrderServiceProvider and
 * CheckoutServiceProvider both take a parameter of this type.
 */
package app.melbebex.di;

import app.melbebex.MelbeBexCacheHolder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class CampaignServiceProvider implements Provider {
    /**
     * Returns provideMyProfileFollowingsCacheRepository's result as a MelbeBexCacheHolder.
     */
    public static MelbeBexCacheHolder provide(MelbeBexCacheModule module) {
        return Preconditions.checkNotNull(module.provideMyProfileFollowingsCacheRepository());
    }
}
