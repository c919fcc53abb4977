/*
 * Builds the MelbeBex data sources that combine SharingApi, and for two of them SubscriberApi,
 * with response mappers, UI mappers, caches and the connectivity repository. Each provider returns
 * a new repository per call and keeps no state of its own. Any cache sharing with CacheManager
 * therefore depends on the caller passing the instances made by MelbeBexCacheModule. Many
 * parameters share the types ApiResponseErrorMapper or ApiResponseNullableMapper, so the compiler
 * checks only counts and types, not which mapper lands in which constructor slot. Several concrete
 * classes are imported under alias names, and every provider exposes its result only through an
 * interface type.
 */
package app.melbebex.di

import app.analytics.InternetConnectionRepository
import app.auth.biometric.MemberSession
import app.melbebex.MelbeBexCacheHolder
import app.melbebex.MelbeBexDisposable
import app.melbebex.MelbeBexFeedSource
import app.melbebex.MelbeBexFollowSource
import app.melbebex.MelbeBexLifecycle
import app.melbebex.MelbeBexListStore
import app.melbebex.MelbeBexNotificationRepository
import app.melbebex.MelbeBexNotificationSettings
import app.melbebex.MelbeBexPagingSource
import app.melbebex.MelbeBexProfileSource
import app.melbebex.MelbeBexScreenState
import app.melbebex.MelbeBexShareSource
import app.melbebex.MelbeBexStatisticsSource
import app.melbebex.MelbeBexSuspendSource
import app.melbebex.MelbeBexUserSource
import app.melbebex.mapper.AddCommentMapper
import com.quararo.melbebex.domain.model.MelbeBexMemberUiModel
import app.melbebex.mapper.SearchMatchAndMemberMapper as MelbeBexMemberMapper
import app.melbebex.mapper.RenmeRiaMapper
import app.melbebex.mapper.CommentsMapper
import app.melbebex.mapper.CouponDetailInfoMapper
import app.melbebex.mapper.CouponUiMapper
import app.melbebex.mapper.FollowMapper
import app.melbebex.mapper.MaintenanceModeMapper
import app.melbebex.mapper.MemberCouponsMapper
import app.melbebex.mapper.MemberFollowingsMapper
import app.melbebex.mapper.MemberProfileMapper
import app.melbebex.mapper.SearchResultMapper
import app.melbebex.mapper.ShowcaseMapper
import app.melbebex.repository.MelbeBexCommentRepository
import app.melbebex.repository.MelbeBexNotificationRepositoryImpl
import app.melbebex.repository.MelbeBexProfileRepositoryImpl
import app.melbebex.repository.MelbeBexShareCouponRepository as MelbeBexShareSourceImpl
import repository.MelbeBexStatisticsRepository as MelbeBexStatisticsRepositoryImpl
import app.melbebex.repository.MelbeBexCouponDetailRepository as MelbeBexSuspendSourceImpl
import app.melbebex.repository.CouponsRepositoryImpl
import app.melbebex.repository.PrivacyRepositoryImpl
import app.melbebex.repository.SearchRepositoryImpl
import app.melbebex.repository.ShowcaseRepositoryImpl
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseNullableMapper
import melbebex.api.SharingApi
import melbebex.api.SubscriberApi

/**
 * The module has no fields and caches nothing. The cache arguments are the only objects that can
 * link these repositories to each other or to CacheManager.
 */
class MelbeBexServiceModule {
    /**
     * The MelbeBexListStore here is also an input to CacheManager, and both see one store only if
     * the same instance is passed.
     */
    fun provideFeedRepository(
        repository: ApiResponseErrorMapper,
        cacheRepository: MelbeBexListStore<MelbeBexMemberUiModel>,
        responseToUiMapper: RenmeRiaMapper,
        api: SharingApi,
        checkInternetConnectionRepository: InternetConnectionRepository
    ): MelbeBexStatisticsSource =
        MelbeBexStatisticsRepositoryImpl(
            repository,
            cacheRepository,
            responseToUiMapper,
            api,
            checkInternetConnectionRepository
        )

    /**
     * Three ApiResponseErrorMapper parameters reach MelbeBexCommentRepository by position: the
     * coupon comments manager first, then add comment, then approve alert. CommentsMapper sits
     * between the first two, and AddCommentMapper follows the third. Because the three share one
     * type, exchanging any two at the call site or in this list still compiles but silently
     * changes which mapper the repository uses for each request. The result is exposed only as
     * MelbeBexUserSource.
     */
    fun provideCouponCommentsRepository(
        service: SharingApi,
        melbeBexCouponCommentsRepositoryManager: ApiResponseErrorMapper,
        mapper: CommentsMapper,
        addCommentRepositoryManager: ApiResponseErrorMapper,
        approveAlertNetworkResponseMapperV3: ApiResponseErrorMapper,
        addCommentMapper: AddCommentMapper,
        internetConnectionRepository: InternetConnectionRepository
    ): MelbeBexUserSource =
        MelbeBexCommentRepository(
            service,
            melbeBexCouponCommentsRepositoryManager,
            mapper,
            addCommentRepositoryManager,
            approveAlertNetworkResponseMapperV3,
            addCommentMapper,
            internetConnectionRepository
        )

    /**
     * Builds MelbeBexCouponDetailRepository, imported under the alias MelbeBexSuspendSourceImpl,
     * and returns it as MelbeBexSuspendSource. Arguments follow the parameter order exactly. Only
     * one error mapper is involved, so the distinct types keep each argument in its slot.
     */
    fun provideCouponRepository(
        service: SharingApi,
        repositoryManager: ApiResponseErrorMapper,
        mapper: CouponDetailInfoMapper,
        internetConnectionRepository: InternetConnectionRepository
    ): MelbeBexSuspendSource =
            MelbeBexSuspendSourceImpl(
                service,
                repositoryManager,
                mapper,
                internetConnectionRepository
            )

    /**
     * This is the only provider in this module that passes no InternetConnectionRepository, only
     * SharingApi and one ApiResponseNullableMapper. The concrete class is
     * MelbeBexShareCouponRepository under the alias MelbeBexShareSourceImpl, and callers see it
     * only as MelbeBexShareSource.
     */
    fun provideShareRepository(
        service: SharingApi,
        shareCouponResponseMapper: ApiResponseNullableMapper
    ): MelbeBexShareSource =
        MelbeBexShareSourceImpl(
            service,
            shareCouponResponseMapper
        )

    /**
     * PrivacyRepositoryImpl receives the nullable mapper first, then the comment privacy and feed
     * privacy error mappers in that order, then connectivity, with SharingApi last. The two error
     * mappers share a type, so their order is enforced only by this argument list. The result is
     * exposed as MelbeBexFeedSource.
     */
    fun provideChangePrivacyRepository(
        repositoryManager: ApiResponseNullableMapper,
        changeCommentPrivacyRepositoryManager: ApiResponseErrorMapper,
        changeFeedPrivacyRepositoryManager: ApiResponseErrorMapper,
        checkInternetConnectionRepository: InternetConnectionRepository,
        service: SharingApi
    ): MelbeBexFeedSource =
        PrivacyRepositoryImpl(
            repositoryManager,
            changeCommentPrivacyRepositoryManager,
            changeFeedPrivacyRepositoryManager,
            checkInternetConnectionRepository,
            service
        )

    /**
     * Takes the MelbeBexScreenState cache that CacheManager also holds, so the same instance has
     * to reach both.
     */
    fun provideFollowRepository(
        service: SharingApi,
        cacheRepository: MelbeBexScreenState,
        networkResponseMapper: ApiResponseNullableMapper,
        followRepositoryManager: ApiResponseErrorMapper,
        followAndUnfollowMapper: FollowMapper,
        internetConnectionRepository: InternetConnectionRepository,
        mapper: CouponUiMapper
    ): MelbeBexProfileSource =
        CouponsRepositoryImpl(
            service,
            cacheRepository,
            networkResponseMapper,
            followRepositoryManager,
            followAndUnfollowMapper,
            internetConnectionRepository,
            mapper
        )

    /**
     * Ten ApiResponseErrorMapper arguments go through in exactly the parameter order, so inserting
     * or moving one shifts every later mapper into the wrong slot without a compile error. The
     * MelbeBexCacheHolder and MelbeBexLifecycle here are the same cache types CacheManager holds.
     */
    fun provideProfileRepository(
        cacheMyProfileRepository: MelbeBexCacheHolder,
        cacheCouponsRepository: MelbeBexLifecycle,
        melbeBexNotificationApi: SubscriberApi,
        service: SharingApi,
        memberProfileRepositoryManager: ApiResponseErrorMapper,
        memberProfileMapper: MemberProfileMapper,
        memberFollowingsRepositoryManager: ApiResponseErrorMapper,
        memberFollowingsMapper: MemberFollowingsMapper,
        memberCouponsRepositoryManager: ApiResponseErrorMapper,
        memberCouponsMapper: MemberCouponsMapper,
        followRepositoryManager: ApiResponseErrorMapper,
        maintenanceModeRepositoryManager: ApiResponseErrorMapper,
        followAndUnfollowMapper: FollowMapper,
        searchRepositoryManager: ApiResponseErrorMapper,
        searchMapper: SearchResultMapper,
        maintenanceModeMapper: MaintenanceModeMapper,
        cancelStatusToPermanentlyDeletedProfileQueueRepositoryManager: ApiResponseErrorMapper,
        addSubscriberNetworkResponseMapper: ApiResponseErrorMapper,
        removeSubscriberNetworkResponseMapper: ApiResponseErrorMapper,
        changeUserNotificationSettingsNetworkResponseMapper: ApiResponseErrorMapper,
        internetConnectionRepository: InternetConnectionRepository
    ): MelbeBexNotificationRepository =
        MelbeBexNotificationRepositoryImpl(
            cacheMyProfileRepository,
            cacheCouponsRepository,
            melbeBexNotificationApi,
            service,
            memberProfileRepositoryManager,
            memberProfileMapper,
            memberFollowingsRepositoryManager,
            memberFollowingsMapper,
            memberCouponsRepositoryManager,
            memberCouponsMapper,
            followRepositoryManager,
            maintenanceModeRepositoryManager,
            followAndUnfollowMapper,
            searchRepositoryManager,
            searchMapper,
            maintenanceModeMapper,
            cancelStatusToPermanentlyDeletedProfileQueueRepositoryManager,
            addSubscriberNetworkResponseMapper,
            removeSubscriberNetworkResponseMapper,
            changeUserNotificationSettingsNetworkResponseMapper,
            internetConnectionRepository
        )

    /**
     * Arguments do not follow this parameter list: SearchRepositoryImpl gets
     * checkInternetConnectionRepository before memberManager, both at the end. The mapper is
     * SearchMatchAndMemberMapper under its alias MelbeBexMemberMapper. The result is exposed as
     * MelbeBexFollowSource, and this is the only provider here that takes a MemberSession.
     */
    fun provideMemberRepository(
        repositoryManager: ApiResponseNullableMapper,
        mapper: MelbeBexMemberMapper,
        service: SharingApi,
        memberManager: MemberSession,
        checkInternetConnectionRepository: InternetConnectionRepository
    ): MelbeBexFollowSource =
        SearchRepositoryImpl(
            repositoryManager,
            mapper,
            service,
            checkInternetConnectionRepository,
            memberManager
        )

    /**
     * Builds ShowcaseRepositoryImpl with a ShowcaseMapper and returns it as MelbeBexPagingSource.
     * Arguments go in parameter order, with SharingApi third and connectivity last. No cache is
     * passed in, so unlike the feed, follow and profile repositories it shares no object with
     * CacheManager.
     */
    fun provideSearchRepository(
        repositoryManager: ApiResponseErrorMapper,
        mapper: ShowcaseMapper,
        service: SharingApi,
        checkInternetConnectionRepository: InternetConnectionRepository
    ): MelbeBexPagingSource =
        ShowcaseRepositoryImpl(
            repositoryManager,
            mapper,
            service,
            checkInternetConnectionRepository
        )

    /**
     * Arguments follow the constructor, not this parameter list.
     * removeSubscriberNetworkResponseMapper is passed before addSubscriberNetworkResponseMapper,
     * and both are ApiResponseErrorMapper, so swapping them would still compile. The
     * MelbeBexDisposable here is the type also handed to CacheManager.
     */
    fun provideProfileCouponsRepository(
        melbeBexUserProfileCouponsCacheRepository: MelbeBexDisposable,
        melbeBexApi: SharingApi,
        memberCouponsRepositoryManager: ApiResponseErrorMapper,
        memberCouponsMapper: MemberCouponsMapper,
        internetConnectionRepository: InternetConnectionRepository,
        melbeBexNotificationApi: SubscriberApi,
        followRepositoryManager: ApiResponseErrorMapper,
        followAndUnfollowMapper: FollowMapper,
        addSubscriberNetworkResponseMapper: ApiResponseErrorMapper,
        removeSubscriberNetworkResponseMapper: ApiResponseErrorMapper,
        memberProfileRepositoryManager: ApiResponseErrorMapper,
        memberProfileMapper: MemberProfileMapper,
        couponsResponseModelToUIMapper: CouponUiMapper,
        mapper: ApiResponseNullableMapper
    ): MelbeBexNotificationSettings =
        MelbeBexProfileRepositoryImpl(
            melbeBexUserProfileCouponsCacheRepository,
            internetConnectionRepository,
            melbeBexApi,
            memberCouponsRepositoryManager,
            memberCouponsMapper,
            followRepositoryManager,
            followAndUnfollowMapper,
            memberProfileRepositoryManager,
            memberProfileMapper,
            melbeBexNotificationApi,
            removeSubscriberNetworkResponseMapper,
            addSubscriberNetworkResponseMapper,
            mapper,
            couponsResponseModelToUIMapper
        )
}
