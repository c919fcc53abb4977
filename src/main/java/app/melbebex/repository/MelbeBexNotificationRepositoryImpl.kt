/*
 * Turns two remote APIs and a local followings cache into Outcome results for the MelbeBex
 * repository interface. Each suspend method makes one API call and returns one Outcome. Each Flow
 * method emits LoadingOutcome first and then one result or error outcome every time it is
 * collected. Every raw response goes through its own ApiResponseErrorMapper, with a lambda that
 * shapes the payload into the return type. Cache methods pass straight through to
 * cacheMyProfileFollowingsRepository. fetchNotificationPage is the one method that uses both
 * network and cache: it clears on forceRefresh and stores a page's items under its page number.
 */
package app.melbebex.repository

import app.analytics.InternetConnectionRepository
import app.melbebex.MelbeBexCacheHolder
import app.melbebex.MelbeBexLifecycle
import app.melbebex.MelbeBexNotificationRepository
import app.melbebex.mapper.FollowMapper
import app.melbebex.mapper.MaintenanceModeMapper
import app.melbebex.mapper.MemberCouponsMapper
import app.melbebex.mapper.MemberFollowingsMapper
import app.melbebex.mapper.MemberProfileMapper
import app.melbebex.mapper.SearchResultMapper
import app.melbebex.model.MemberFollowingsUiModel as MelbeBexFollowerUiModel
import app.melbebex.model.GetMemberProfileUiModel
import app.melbebex.model.MelbeBexProfileChange
import com.quararo.melbebex.domain.model.MelbeBexSearchUIModel
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.CollectionUtils
import app.defaults.CollectionUtils2
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import melbebex.api.SharingApi
import melbebex.api.SubscriberApi
import com.quararo.melbebex.data.model.request.MelbeBexEventGroupSubscriberPost
import com.quararo.melbebex.data.model.request.MelbeBexSubscriberPost
import com.quararo.melbebex.data.model.response.GetMemberProfileResponse
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventGroupType
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap

/**
 * Wraps the MelbeBex subscriber and sharing endpoints in Outcome values. Network failures become
 * NO_CONNECTION and every other exception becomes NOT_DEFINED. The followings cache is read and
 * written only through cacheMyProfileFollowingsRepository.
 */
class MelbeBexNotificationRepositoryImpl(
    private val cacheMyProfileFollowingsRepository: MelbeBexCacheHolder,
    private val cacheMyProfileCouponsRepository: MelbeBexLifecycle,
    private val melbeBexNotificationApi: SubscriberApi,
    private val service: SharingApi,
    private val memberProfileRepositoryManager: ApiResponseErrorMapper,
    private val memberProfileMapper: MemberProfileMapper,
    private val memberFollowingsRepositoryManager: ApiResponseErrorMapper,
    private val memberFollowingsMapper: MemberFollowingsMapper,
    private val memberCouponsRepositoryManager: ApiResponseErrorMapper,
    private val memberCouponsMapper: MemberCouponsMapper,
    private val followRepositoryManager: ApiResponseErrorMapper,
    private val maintenanceModeRepositoryManager: ApiResponseErrorMapper,
    private val followAndUnfollowMapper: FollowMapper,
    private val searchRepositoryManager: ApiResponseErrorMapper,
    private val searchMapper: SearchResultMapper,
    private val maintenanceModeMapper: MaintenanceModeMapper,
    private val cancelStatusToPermanentlyDeletedProfileQueueRepositoryManager: ApiResponseErrorMapper,
    private val addSubscriberNetworkResponseMapper: ApiResponseErrorMapper,
    private val removeSubscriberNetworkResponseMapper: ApiResponseErrorMapper,
    private val changeUserNotificationSettingsNetworkResponseMapper: ApiResponseErrorMapper,
    private val internetConnectionRepository: InternetConnectionRepository
) : MelbeBexNotificationRepository {
    
    // Posts a removeSubscriber request built from eventType's value, with memberId as value and
    // eventId as deviceId, and returns what removeSubscriberNetworkResponseMapper produces. The
    // identity lambda passes the mapper's Boolean payload through unchanged.
    override suspend fun sendNotification(
        eventType: MelbeBexNotificationEventType,
        memberId: String,
        eventId: String
    ): Outcome<Boolean> {
        return try {
            melbeBexNotificationApi.removeSubscriber(
                MelbeBexSubscriberPost(
                    eventType = eventType.value,
                    value = memberId,
                    deviceId = eventId
                )
            ).let {
                removeSubscriberNetworkResponseMapper.map(it) { booleanValue -> booleanValue }
            }
        } catch (e: UnknownHostException) {
            // UnknownHostException is a subclass of IOException, so this branch must come before
            // the IOException one to be reached. Both branches ask internetConnectionRepository to
            // re-check connectivity before returning NO_CONNECTION.
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(
                errorInfo = ErrorInfo(
                    errorType = ErrorType.NO_CONNECTION
                )
            )
        } catch (e: IOException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION))
        } catch (e: Exception) {
            // Any other failure, including one thrown by the mapper or its lambda, becomes
            // NOT_DEFINED without a connectivity check.
            Outcome.ErrorOutcome(
                errorInfo = ErrorInfo(errorType = ErrorType.NOT_DEFINED)
            )
        }
    }

    // Hands the profile change to the followings cache holder through putItem; no network call is
    // made.
    override fun setNotificationHandler(profileChange: MelbeBexProfileChange) {
        cacheMyProfileFollowingsRepository.putItem(profileChange)
    }

    // Mirror of sendNotification that posts addSubscriber instead of removeSubscriber, with the
    // same field mapping: eventType's value, memberId as value and eventId as deviceId. The result
    // goes through addSubscriberNetworkResponseMapper.
    override suspend fun sendNotificationNow(
        eventType: MelbeBexNotificationEventType,
        memberId: String,
        eventId: String
    ): Outcome<Boolean> {
        return try {
            melbeBexNotificationApi.addSubscriber(
                MelbeBexSubscriberPost(
                    eventType = eventType.value,
                    value = memberId,
                    deviceId = eventId
                )
            ).let {
                addSubscriberNetworkResponseMapper.map(it) { booleanValue -> booleanValue }
            }
        } catch (e: UnknownHostException) {
            // Same connectivity handling as in sendNotification: the host-lookup failure is caught
            // ahead of the wider IOException.
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(
                errorInfo = ErrorInfo(
                    errorType = ErrorType.NO_CONNECTION
                )
            )
        } catch (e: IOException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION))
        } catch (e: Exception) {
            Outcome.ErrorOutcome(
                errorInfo = ErrorInfo(errorType = ErrorType.NOT_DEFINED)
            )
        }
    }

    // Cold flow, so each collection repeats the request. It emits LoadingOutcome, fetches the
    // member profile for requestedMemberId from the sharing API, and then emits either the mapped
    // GetMemberProfileUiModel or one error outcome.
    override fun getNotifications(requestedMemberId: String): Flow<Outcome<GetMemberProfileUiModel>> = flow {
            try {
                emit(Outcome.LoadingOutcome())
                service.getMemberProfile(
                    requestedMemberId
                ).let {
                    // The payload is cast to GetMemberProfileResponse before mapping. A payload of
                    // another type throws ClassCastException, which the last catch emits as
                    // NOT_DEFINED.
                    emit(
                        value = memberProfileRepositoryManager.map(it) { outcomeResponse -> memberProfileMapper.toUiModel(outcomeResponse as GetMemberProfileResponse) }
                    )
                }
            } catch (e: UnknownHostException) {
                // Network failures are emitted as an error value, not rethrown, so collectors see
                // Loading followed by NO_CONNECTION.
                internetConnectionRepository.checkConnection()
                emit(
                    value = Outcome.ErrorOutcome(
                        errorInfo = ErrorInfo(
                            errorType = ErrorType.NO_CONNECTION
                        )
                    )
                )
            } catch (e: IOException) {
                internetConnectionRepository.checkConnection()
                emit(value = Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION)))
            } catch (e: Exception) {
                emit(
                    value = Outcome.ErrorOutcome(
                        errorInfo = ErrorInfo(errorType = ErrorType.NOT_DEFINED)
                    )
                )
            }
        }

    // Runs a user search with key through the sharing API and emits the mapped list of
    // MelbeBexSearchUIModel after LoadingOutcome. It fails the same way as getNotifications.
    override fun getNotificationsByGroup(key: String): Flow<Outcome<List<MelbeBexSearchUIModel>>> = flow {
        try {
            emit(value = Outcome.LoadingOutcome())
            service.getSearchUser(
                key
            ).let {
                emit(
                    value = searchRepositoryManager.map(it) { outcomeResponse -> searchMapper.toUiModels(outcomeResponse) }
                )
            }
        } catch (e: UnknownHostException) {
            internetConnectionRepository.checkConnection()
            emit(
                value = Outcome.ErrorOutcome(
                    errorInfo = ErrorInfo(
                        errorType = ErrorType.NO_CONNECTION
                    )
                )
            )
        } catch (e: IOException) {
            internetConnectionRepository.checkConnection()
            emit(value = Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION)))
        } catch (e: Exception) {
            emit(
                value = Outcome.ErrorOutcome(
                    errorInfo = ErrorInfo(errorType = ErrorType.NOT_DEFINED)
                )
            )
        }
    }

    // Sets the subscriber status for a whole event group. The request carries eventGroupType's
    // value as eventGroup, isSubscriberActive as isActive and eventGroupId as deviceId. The result
    // goes through changeUserNotificationSettingsNetworkResponseMapper.
    override suspend fun fetchNotificationsByGroup(
        eventGroupId: String,
        eventGroupType: MelbeBexNotificationEventGroupType,
        isSubscriberActive: Boolean
    ): Outcome<Boolean> {
        return try {
            melbeBexNotificationApi.setEventGroupSubscriberStatus(
                MelbeBexEventGroupSubscriberPost(
                    eventGroup = eventGroupType.value,
                    isActive = isSubscriberActive,
                    deviceId = eventGroupId
                )
            ).let {
                changeUserNotificationSettingsNetworkResponseMapper.map(it) { booleanValue -> booleanValue }
            }
        } catch (e: UnknownHostException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(
                errorInfo = ErrorInfo(
                    errorType = ErrorType.NO_CONNECTION
                )
            )
        } catch (e: IOException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION))
        } catch (e: Exception) {
            Outcome.ErrorOutcome(
                errorInfo = ErrorInfo(errorType = ErrorType.NOT_DEFINED)
            )
        }
    }

    // Returns the followings cache's own validity check; no network state or setting is consulted.
    override fun isNotificationsEnabled() = cacheMyProfileFollowingsRepository.isCacheValid()

    // Fetches one page of member followings for memberId and filterType and maps it to
    // MelbeBexFollowerUiModel items. It caches the page when it has data, and returns the mapped
    // outcome whether or not anything was cached.
    override suspend fun fetchNotificationPage(memberId: String, filterType: String, page: Int,pageSize: Int,forceRefresh: Boolean): Outcome<List<MelbeBexFollowerUiModel>> {
        return try {

                // The clear runs before the request. If the request then fails, the cache stays
                // cleared and only the error outcome comes back.
                if (forceRefresh) cacheMyProfileFollowingsRepository.clearCache()

                val result = service.getMemberFollowings(memberId, filterType, page, pageSize).let {
                    // The mapper decides between success and error. Only the success payload
                    // reaches memberFollowingsMapper.toUiModels.
                    memberFollowingsRepositoryManager.map(it) { outcomeResponse -> memberFollowingsMapper.toUiModels(outcomeResponse) }
                }

            // Will add the api result to the cache if it has items
            if(CollectionUtils2.isNotNullOrEmpty(result.data)){
                // result.data is copied into an ArrayList for insertAll. The empty-list fallback
                // only applies if data is null at this point.
                val listCache =
                    result.data?.let { CollectionUtils.toArrayList(it) } ?: arrayListOf()
                // The list goes in together with the requested page number. For example, page 3
                // returning 20 followers calls insertAll with those 20 items and 3.
                cacheMyProfileFollowingsRepository.insertAll(listCache, page)
            }

            // return the network response
            result

        } catch (e: UnknownHostException) {
            // Network failures return NO_CONNECTION after a connectivity re-check; anything else
            // returns NOT_DEFINED. Any cache clear from forceRefresh has already happened by then.
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION))
        } catch (e: IOException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION))
        } catch (e: Exception) {
            Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NOT_DEFINED))
        }
    }

    // Exposes the holder's ConcurrentHashMap of follower lists keyed by Int, which is the same key
    // type insertAll receives as page.
    override fun getNotificationsCache(): ConcurrentHashMap<Int, ArrayList<MelbeBexFollowerUiModel>> = cacheMyProfileFollowingsRepository.getCache()

    // Hands the given map to the holder's setCache.
    override fun setNotificationsCache(list: ConcurrentHashMap<Int, ArrayList<MelbeBexFollowerUiModel>>) { cacheMyProfileFollowingsRepository.setCache(list) }

    // Clears the followings cache through the holder, the same call fetchNotificationPage makes on
    // forceRefresh.
    override fun clearNotifications() { cacheMyProfileFollowingsRepository.clearCache() }

    // Returns a Pair of the holder's cache size and its cache map, read by two separate calls in
    // that order.
    override fun getErrorState() = cacheMyProfileFollowingsRepository.getCacheSize() to cacheMyProfileFollowingsRepository.getCache()

    // Each collection emits LoadingOutcome and then requests cancelProfileDeletion from the
    // sharing API. The mapped payload is cast to Boolean, so a payload of another type ends up as
    // a NOT_DEFINED error outcome.
    override fun getUnreadNotificationsFlow(): Flow<Outcome<Boolean>> = flow {
        try {
            emit(value = Outcome.LoadingOutcome())
            service.cancelProfileDeletion().let {
                emit(
                    value = cancelStatusToPermanentlyDeletedProfileQueueRepositoryManager.map(it) { outcomeResponse -> outcomeResponse as Boolean }
                )
            }
        } catch (e: UnknownHostException) {
            // Same handling as the other flows: connectivity is re-checked, then NO_CONNECTION is
            // emitted rather than thrown.
            internetConnectionRepository.checkConnection()
            emit(
                value = Outcome.ErrorOutcome(
                    errorInfo = ErrorInfo(
                        errorType = ErrorType.NO_CONNECTION
                    )
                )
            )
        } catch (e: IOException) {
            internetConnectionRepository.checkConnection()
            emit(value = Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION)))
        } catch (e: Exception) {
            emit(
                value = Outcome.ErrorOutcome(
                    errorInfo = ErrorInfo(errorType = ErrorType.NOT_DEFINED)
                )
            )
        }
    }
}
