/*
 * Static factory for the sharing cache source, typed MelbeBexSharingCacheSource from the melbebex
 * package rather than app.melbebex.
 */
package app.melbebex.di;

import melbebex.MelbeBexSharingCacheSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class CategoryServiceProvider implements Provider {
    /**
     * Returns provideSharingCacheRepository's result as a MelbeBexSharingCacheSource.
     */
    public static MelbeBexSharingCacheSource provide(MelbeBexCacheModule module) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(module.provideSharingCacheRepository());
    }
}
