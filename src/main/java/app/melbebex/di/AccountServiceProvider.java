/*
 * Static factory that gets a MelbeBexCouponSource from MelbeBexCacheModule.provideLikeRepository,
 * passing four dependencies in order and rejecting null.
 */
package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexCouponSource;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseErrorMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;

public abstract class AccountServiceProvider implements Provider {
    public static MelbeBexCouponSource provide(MelbeBexCacheModule module, SharingApi sharingApi, ApiResponseErrorMapper mapper, ApiResponseErrorMapper responseErrorMapper, InternetConnectionRepository internetConnectionRepository) {
        // mapper and responseErrorMapper are both ApiResponseErrorMapper, so swapping them still
        // compiles; only their positions decide which slot each fills.
        return Preconditions.checkNotNull(module.provideLikeRepository(sharingApi, mapper, responseErrorMapper, internetConnectionRepository));
    }
}
