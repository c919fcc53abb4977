/*
 * Static factory that turns the SharingApi, an error mapper, a CouponDetailInfoMapper and
 * connection state into a MelbeBexSuspendSource through the service module's
 * provideCouponRepository.
 */
package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexSuspendSource;
import app.melbebex.mapper.CouponDetailInfoMapper;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseErrorMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;

public abstract class LoyaltyServiceProvider implements Provider {
    /**
     * Four dependencies go to provideCouponRepository in the same order.
     */
    public static MelbeBexSuspendSource provide(MelbeBexServiceModule serviceModule, SharingApi api, ApiResponseErrorMapper errorMapper, CouponDetailInfoMapper couponDetailInfoMapper, InternetConnectionRepository internetConnectionRepository) {
        // checkNotNull turns a null repository into NullPointerException.
        return Preconditions.checkNotNull(serviceModule.provideCouponRepository(api, errorMapper, couponDetailInfoMapper, internetConnectionRepository));
    }
}
