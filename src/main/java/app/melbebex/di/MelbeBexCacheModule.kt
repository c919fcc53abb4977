/*
 * Creates the MelbeBex cache objects, CacheManager and two network-backed sources through plain
 * constructor calls. Each provider builds a new object on every call and the module keeps nothing,
 * so cache state is shared only when the caller passes one returned instance everywhere it is
 * needed. CacheManager takes the list, screen-state, lifecycle, cache-holder and disposable
 * caches, so those must exist before it is built. The service module's repositories accept the
 * same cache types.
 */
package app.melbebex.di

import app.analytics.MelbeBexCacheRepository
import app.analytics.DispatcherProvider
import app.analytics.InternetConnectionRepository
import app.melbebex.MelbeBexCacheHolder
import app.melbebex.MelbeBexCouponSource
import app.melbebex.MelbeBexDisposable
import app.melbebex.MelbeBexEventStream
import app.melbebex.MelbeBexFlowSource
import app.melbebex.MelbeBexLifecycle
import app.melbebex.MelbeBexListStore
import app.melbebex.MelbeBexNotificationSource
import melbebex.MelbeBexSharingCacheSource as MelbeBexPagingStateSource
import app.melbebex.MelbeBexScreenState
import app.melbebex.MelbeBexTopicSource
import app.melbebex.mapper.AllSharingMapper
import com.quararo.melbebex.domain.model.MelbeBexMemberUiModel
import app.melbebex.repository.AllSharingRepositoryImpl
import app.melbebex.repository.MelbeBexDisposableImpl
import app.melbebex.repository.MelbeBexEventStreamImpl
import app.melbebex.repository.MelbeBexFeedState
import app.melbebex.repository.MelbeBexLifecycleImpl
import app.melbebex.repository.MelbeBexNotificationSourceImpl
import app.melbebex.repository.MelbeBexPagingStateSourceImpl
import app.melbebex.repository.MelbeBexTopicSourceImpl
import app.melbebex.repository.CacheManager
import app.melbebex.repository.FeedRepositoryImpl
import app.melbebex.repository.ListCache
import app.melbebex.repository.ProfileCache
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseNullableMapper
import melbebex.api.DailyTalmetraApi
import melbebex.api.SharingApi

class MelbeBexCacheModule {
    /**
     * The repository is built from the DailyTalmetraApi, not SharingApi. It also gets the
     * dispatcher provider, the nullable response mapper, the AllSharing mapper and connectivity,
     * passed by position in that order.
     */
    fun provideBulletinRepository(
        dispatcherProvider: DispatcherProvider,
        melbeBexApi: SharingApi,
        melbeBexBulletinApi: DailyTalmetraApi,
        repositoryManager: ApiResponseNullableMapper,
        allSharingResponseModelToUIMapper: AllSharingMapper,
        internetConnectionRepository: InternetConnectionRepository
    ): MelbeBexFlowSource =
        AllSharingRepositoryImpl(
            dispatcherProvider,
            melbeBexBulletinApi,
            repositoryManager,
            allSharingResponseModelToUIMapper,
            internetConnectionRepository
        )

    /**
     * The star projection on provideCacheManager's parameter accepts this typed store. The service
     * module's feed provider takes the same MelbeBexMemberUiModel store type.
     */
    fun provideBuddiesCacheRepository(): MelbeBexListStore<MelbeBexMemberUiModel> = ListCache()

    /**
     * Arguments are named, so their order cannot be mixed up. If any cache passed here is a
     * different instance from the one given to a repository, CacheManager works on a separate
     * object from that repository's.
     */
    fun provideCacheManager(
        buddiesCacheRepository: MelbeBexListStore<*>,
        homeCacheRepository: MelbeBexScreenState,
        myProfileCouponsCacheRepository: MelbeBexLifecycle,
        myProfileFollowingsCacheRepository: MelbeBexCacheHolder,
        userProfileCacheRepository: MelbeBexDisposable
    ): MelbeBexCacheRepository =
        CacheManager(
            buddiesCacheRepository = buddiesCacheRepository,
            homeCacheRepository = homeCacheRepository,
            myProfileCouponsCacheRepository = myProfileCouponsCacheRepository,
            myProfileFollowingsCacheRepository = myProfileFollowingsCacheRepository,
            userProfileCacheRepository = userProfileCacheRepository
        )

    fun provideMyProfileCouponsCacheRepository(): MelbeBexLifecycle =
        MelbeBexLifecycleImpl()

    /**
     * Both mappers are ApiResponseErrorMapper and are passed by position, like first and then
     * congratulate, so swapping them at the call site still compiles.
     */
    fun provideLikeRepository(
        service: SharingApi,
        setLikeNetworkResponseMapperV3: ApiResponseErrorMapper,
        setCongratulateNetworkResponseMapperV3: ApiResponseErrorMapper,
        internetConnectionRepository: InternetConnectionRepository
    ): MelbeBexCouponSource =
        FeedRepositoryImpl(
            service,
            setLikeNetworkResponseMapperV3,
            setCongratulateNetworkResponseMapperV3,
            internetConnectionRepository
        )

    /**
     * CacheManager and the service module's follow repository both take this MelbeBexScreenState
     * type.
     */
    fun provideHomeCacheRepository(): MelbeBexScreenState =
        MelbeBexFeedState()

    /**
     * This source, the topic source and the notification source are also inputs to
     * MelbeBexErrorInterceptor. A second call returns a different object from the one the
     * interceptor got.
     */
    fun provideMaintenanceRepository(): MelbeBexEventStream =
        MelbeBexEventStreamImpl()

    /**
     * CacheManager and the profile repository both accept this MelbeBexCacheHolder type.
     */
    fun provideMyProfileFollowingsCacheRepository(): MelbeBexCacheHolder = ProfileCache()

    fun provideProfileCancellationRepository(): MelbeBexTopicSource =
        MelbeBexTopicSourceImpl()

    /**
     * The profile coupons repository takes this type alongside CacheManager.
     */
    fun provideUserProfileCacheRepository(): MelbeBexDisposable = MelbeBexDisposableImpl()

    fun provideProfileRemoveRepository(): MelbeBexNotificationSource =
        MelbeBexNotificationSourceImpl()

    /**
     * The return type is the alias MelbeBexPagingStateSource for
     * melbebex.MelbeBexSharingCacheSource. No provider in this module consumes it.
     */
    fun provideSharingCacheRepository(): MelbeBexPagingStateSource =
        MelbeBexPagingStateSourceImpl()
}
