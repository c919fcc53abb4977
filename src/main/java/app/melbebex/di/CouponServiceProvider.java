/*
 * Static factory for the MelbeBexDisposable taken by OrderServiceProvider and
 * NotificationServiceProvider, drawn from the cache module alone; null throws
 * NullPointerException.
 */
package app.melbebex.di;

import app.melbebex.MelbeBexDisposable;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class CouponServiceProvider implements Provider {
    /**
     * Returns provideUserProfileCacheRepository's result as a MelbeBexDisposable.
     */
    public static MelbeBexDisposable provide(MelbeBexCacheModule module) {
        return Preconditions.checkNotNull(module.provideUserProfileCacheRepository());
    }
}
