/*
 * Static factory that builds a MelbeBexNotificationSettings through
 * provideProfileCouponsRepository, combining a MelbeBexDisposable from the cache side with both
 * SharingApi and SubscriberApi and a set of mappers.
 */
package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexDisposable;
import app.melbebex.MelbeBexNotificationSettings;
import app.melbebex.mapper.CouponUiMapper;
import app.melbebex.mapper.FollowMapper;
import app.melbebex.mapper.MemberCouponsMapper;
import app.melbebex.mapper.MemberProfileMapper;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseErrorMapper;
import app.mapper.ApiResponseNullableMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;
import melbebex.api.SubscriberApi;

public abstract class NotificationServiceProvider implements Provider {
    /**
     * The fourteen arguments after serviceModule go to provideProfileCouponsRepository in the same
     * order. Five are ApiResponseErrorMapper (errorMapper to errorMapper5), so moving one of those
     * compiles but changes the slot it fills; a null result throws NullPointerException.
     */
    public static MelbeBexNotificationSettings provide(MelbeBexServiceModule serviceModule, MelbeBexDisposable disposable, SharingApi api, ApiResponseErrorMapper errorMapper, MemberCouponsMapper memberCouponsMapper, InternetConnectionRepository internetConnectionRepository, SubscriberApi subscriberApi, ApiResponseErrorMapper errorMapper2, FollowMapper followMapper, ApiResponseErrorMapper errorMapper3, ApiResponseErrorMapper errorMapper4, ApiResponseErrorMapper errorMapper5, MemberProfileMapper memberProfileMapper, CouponUiMapper couponUiMapper, ApiResponseNullableMapper nullableMapper) {
        return Preconditions.checkNotNull(serviceModule.provideProfileCouponsRepository(disposable, api, errorMapper, memberCouponsMapper, internetConnectionRepository, subscriberApi, errorMapper2, followMapper, errorMapper3, errorMapper4, errorMapper5, memberProfileMapper, couponUiMapper, nullableMapper));
    }
}
