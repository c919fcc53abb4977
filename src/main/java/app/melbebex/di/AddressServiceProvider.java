/*
 * Static factory that asks MelbeBexCacheModule for a notification source, with no other inputs.
 */
package app.melbebex.di;

import app.melbebex.MelbeBexNotificationSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AddressServiceProvider implements Provider {
    /**
     * Returns provideProfileRemoveRepository's result as a MelbeBexNotificationSource.
     */
    public static MelbeBexNotificationSource provide(MelbeBexCacheModule module) {
        // A null from the module throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideProfileRemoveRepository());
    }
}
