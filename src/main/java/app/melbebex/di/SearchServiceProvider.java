/*
 * Static factory for a MelbeBexFlowSource that draws on two APIs, SharingApi and DailyTalmetraApi,
 * plus a DispatcherProvider, a nullable-response mapper, an AllSharingMapper and connection state.
 */
package app.melbebex.di;

import app.analytics.DispatcherProvider;
import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexFlowSource;
import app.melbebex.mapper.AllSharingMapper;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseNullableMapper;
import javax.inject.Provider;
import melbebex.api.DailyTalmetraApi;
import melbebex.api.SharingApi;

public abstract class SearchServiceProvider implements Provider {
    /**
     * Takes MelbeBexCacheModule, not the service module. All six arguments go to
     * provideBulletinRepository in the same order.
     */
    public static MelbeBexFlowSource provide(MelbeBexCacheModule module, DispatcherProvider dispatcherProvider, SharingApi sharingApi, DailyTalmetraApi dailyTalmetraApi, ApiResponseNullableMapper responseNullableMapper, AllSharingMapper allSharingMapper, InternetConnectionRepository repository) {
        // The DailyTalmetraApi here is the type SecondaryApiServiceProvider returns; a null
        // repository throws NullPointerException.
        return Preconditions.checkNotNull(module.provideBulletinRepository(dispatcherProvider, sharingApi, dailyTalmetraApi, responseNullableMapper, allSharingMapper, repository));
    }
}
