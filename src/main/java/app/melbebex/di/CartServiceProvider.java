/*
 * Static factory that builds a MelbeBexProfileSource through
 * MelbeBexServiceModule.provideFollowRepository and throws NullPointerException on a null result.
 */
package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexProfileSource;
import app.melbebex.MelbeBexScreenState;
import app.melbebex.mapper.CouponUiMapper;
import app.melbebex.mapper.FollowMapper;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseErrorMapper;
import app.mapper.ApiResponseNullableMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;

public abstract class CartServiceProvider implements Provider {
    /**
     * Seven dependencies go to provideFollowRepository in the same order.
     */
    public static MelbeBexProfileSource provide(MelbeBexServiceModule module, SharingApi api, MelbeBexScreenState state, ApiResponseNullableMapper mapper, ApiResponseErrorMapper responseErrorMapper, FollowMapper followMapper, InternetConnectionRepository internetConnectionRepository, CouponUiMapper couponUiMapper) {
        // The seven arguments each have a different declared type: the SharingApi, a
        // MelbeBexScreenState (the type FavoriteServiceProvider returns), two response mappers,
        // FollowMapper, connection state and CouponUiMapper.
        return Preconditions.checkNotNull(module.provideFollowRepository(api, state, mapper, responseErrorMapper, followMapper, internetConnectionRepository, couponUiMapper));
    }
}
