package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexPagingSource;
import app.melbebex.mapper.ShowcaseMapper;
import locator.ServiceLocator;
import app.mapper.ApiResponseErrorMapper;
import provider.Provider;
import melbebex.api.SharingApi;

public abstract class WishlistServiceProvider implements Provider {
    /**
     * Four dependencies go to provideSearchRepository in the same order. The result is cast to
     * MelbeBexPagingSource.
     */
    public static MelbeBexPagingSource provide(MelbeBexServiceModule module, ApiResponseErrorMapper mapper, ShowcaseMapper showcaseMapper, SharingApi sharingApi, InternetConnectionRepository internetConnectionRepository) {
        return (MelbeBexPagingSource) ServiceLocator.checkNotNull(module.provideSearchRepository(mapper, showcaseMapper, sharingApi, internetConnectionRepository));
    }
}
