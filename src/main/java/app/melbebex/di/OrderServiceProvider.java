/*
 * Static factory for the MelbeBexCacheRepository built by the cache module's provideCacheManager.
 */
package app.melbebex.di;

import app.analytics.MelbeBexCacheRepository;
import app.melbebex.MelbeBexCacheHolder;
import app.melbebex.MelbeBexDisposable;
import app.melbebex.MelbeBexLifecycle;
import app.melbebex.MelbeBexListStore;
import app.melbebex.MelbeBexScreenState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class OrderServiceProvider implements Provider {
    /**
     * Five cache-side dependencies go to provideCacheManager in the same order.
     */
    public static MelbeBexCacheRepository provide(MelbeBexCacheModule module, MelbeBexListStore listModel, MelbeBexScreenState screenState, MelbeBexLifecycle lifecycle, MelbeBexCacheHolder cacheHolder, MelbeBexDisposable disposable) {
        // In order, the five argument types are those returned by ConfigProvider,
        // FavoriteServiceProvider, SettingsProvider, CampaignServiceProvider and
        // CouponServiceProvider; null throws NullPointerException.
        return Preconditions.checkNotNull(module.provideCacheManager(listModel, screenState, lifecycle, cacheHolder, disposable));
    }
}
