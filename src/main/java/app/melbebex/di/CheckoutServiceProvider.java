/*
 * Static factory that assembles a MelbeBexNotificationRepository through provideProfileRepository
 * from two cache-side objects, two APIs, six domain mappers, ten error mappers and connection
 * state.
 */
package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexCacheHolder;
import app.melbebex.MelbeBexLifecycle;
import app.melbebex.MelbeBexNotificationRepository;
import app.melbebex.mapper.FollowMapper;
import app.melbebex.mapper.MemberCouponsMapper;
import app.melbebex.mapper.MemberFollowingsMapper;
import app.melbebex.mapper.MemberProfileMapper;
import app.melbebex.mapper.SearchResultMapper;
import app.melbebex.mapper.MaintenanceModeMapper;
import dagger.internal.Preconditions;
import app.mapper.ApiResponseErrorMapper;
import javax.inject.Provider;
import melbebex.api.SharingApi;
import melbebex.api.SubscriberApi;

public abstract class CheckoutServiceProvider implements Provider {
    /**
     * All 21 arguments after module go to provideProfileRepository in the same order. Ten share
     * the type ApiResponseErrorMapper and sit between the domain mappers, so the compiler cannot
     * catch a reordering among them; the suffixes errorMapper to errorMapper10 mark each one's
     * position. Adding or removing a parameter means changing both lists together.
     */
    public static MelbeBexNotificationRepository provide(MelbeBexServiceModule module, MelbeBexCacheHolder cacheHolder, MelbeBexLifecycle lifecycle, SubscriberApi subscriberApi, SharingApi sharingApi, ApiResponseErrorMapper errorMapper, MemberProfileMapper memberProfileMapper, ApiResponseErrorMapper errorMapper2, MemberFollowingsMapper memberFollowingsMapper, ApiResponseErrorMapper errorMapper3, MemberCouponsMapper memberCouponsMapper, ApiResponseErrorMapper errorMapper4, ApiResponseErrorMapper errorMapper5, FollowMapper followMapper, ApiResponseErrorMapper errorMapper6, SearchResultMapper searchResultMapper, MaintenanceModeMapper maintenanceModeMapper, ApiResponseErrorMapper errorMapper7, ApiResponseErrorMapper errorMapper8, ApiResponseErrorMapper errorMapper9, ApiResponseErrorMapper errorMapper10, InternetConnectionRepository repository) {
        // A null from provideProfileRepository raises NullPointerException.
        return Preconditions.checkNotNull(module.provideProfileRepository(cacheHolder, lifecycle, subscriberApi, sharingApi, errorMapper, memberProfileMapper, errorMapper2, memberFollowingsMapper, errorMapper3, memberCouponsMapper, errorMapper4, errorMapper5, followMapper, errorMapper6, searchResultMapper, maintenanceModeMapper, errorMapper7, errorMapper8, errorMapper9, errorMapper10, repository));
    }
}
