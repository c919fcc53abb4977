/*
 * Static factory for the MelbeBexLifecycle accepted by OrderServiceProvider and
 * CheckoutServiceProvider, taken from the cache module; null throws NullPointerException.
 */
package app.melbebex.di;

import app.melbebex.MelbeBexLifecycle;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SettingsProvider implements Provider {
    /**
     * Returns provideMyProfileCouponsCacheRepository's result as a MelbeBexLifecycle.
     */
    public static MelbeBexLifecycle provide(MelbeBexCacheModule module) {
        return Preconditions.checkNotNull(module.provideMyProfileCouponsCacheRepository());
    }
}
