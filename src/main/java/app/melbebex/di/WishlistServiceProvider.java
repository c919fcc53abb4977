/*
 * Static factory for a MelbeBexPagingSource built by the service module's provideSearchRepository
 * from an error mapper, a ShowcaseMapper, the SharingApi and connection state.
 */
package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexPagingSource;
import app.melbebex.mapper.ShowcaseMapper;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseErrorMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;

public abstract class WishlistServiceProvider implements Provider {
    /**
     * Four dependencies go to provideSearchRepository in the same order.
     */
    public static MelbeBexPagingSource provide(MelbeBexServiceModule module, ApiResponseErrorMapper mapper, ShowcaseMapper showcaseMapper, SharingApi sharingApi, InternetConnectionRepository internetConnectionRepository) {
        // checkNotNull converts a null repository into NullPointerException.
        return Preconditions.checkNotNull(module.provideSearchRepository(mapper, showcaseMapper, sharingApi, internetConnectionRepository));
    }
}
