/*
 * Static factory that builds a MelbeBexStatisticsSource through the service module's
 * provideFeedRepository.
 */
package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexListStore;
import app.melbebex.MelbeBexStatisticsSource;
import app.melbebex.mapper.RenmeRiaMapper;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseErrorMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;

public abstract class CheckoutFlowServiceProvider implements Provider {
    /**
     * Five dependencies go to provideFeedRepository in the same order.
     */
    public static MelbeBexStatisticsSource provide(MelbeBexServiceModule module, ApiResponseErrorMapper errorMapper, MelbeBexListStore listModel, RenmeRiaMapper renmeRiaMapper, SharingApi api, InternetConnectionRepository internetConnectionRepository) {
        // listModel has type MelbeBexListStore, the type ConfigProvider yields from the cache
        // module; the others are an error mapper, a RenmeRiaMapper, the SharingApi and connection
        // state. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideFeedRepository(errorMapper, listModel, renmeRiaMapper, api, internetConnectionRepository));
    }
}
