/*
 * Wraps the member-coupon, follow, unfollow and subscriber calls of SharingApi and SubscriberApi
 * into Outcome values for callers of MelbeBexNotificationSettings. Each method makes one network
 * call and passes the raw response to a response mapper together with a UI mapper. It also turns
 * thrown exceptions into an ErrorOutcome: host lookup failures and other IOExceptions ask
 * InternetConnectionRepository to recheck connectivity and yield NO_CONNECTION, while any other
 * Exception yields NOT_DEFINED. The three Flow methods are cold, so every collection repeats the
 * request. The two suspend methods return a single Outcome directly.
 */
package app.melbebex.repository

import app.analytics.InternetConnectionRepository
import app.melbebex.MelbeBexNotificationSettings
import app.melbebex.MelbeBexDisposable
import app.melbebex.mapper.CouponUiMapper
import app.melbebex.mapper.FollowMapper
import app.melbebex.mapper.MemberCouponsMapper
import app.melbebex.mapper.MemberProfileMapper
import app.melbebex.model.FollowAndUnfollowUiModel
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseNullableMapper
import app.result.Outcome
import melbebex.api.SharingApi
import melbebex.api.SubscriberApi
import com.quararo.melbebex.data.model.request.MelbeBexSubscriberPost
import com.quararo.melbebex.data.model.response.FollowAndUnfollowResponse
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException

/**
 * Four constructor parameters share the type ApiResponseErrorMapper, so passing them in the wrong
 * positional order still compiles. The wrong mapper would then sit on the wrong call path.
 */
internal class MelbeBexProfileRepositoryImpl(
    melbeBexUserProfileCouponsCacheRepository: MelbeBexDisposable,
    internetConnectionRepository: InternetConnectionRepository,
    melbeBexApi: SharingApi,
    memberCouponsRepositoryManager: ApiResponseErrorMapper,
    memberCouponsMapper: MemberCouponsMapper,
    followRepositoryManager: ApiResponseErrorMapper,
    followAndUnfollowMapper: FollowMapper,
    memberProfileRepositoryManager: ApiResponseErrorMapper,
    memberProfileMapper: MemberProfileMapper,
    melbeBexNotificationApi: SubscriberApi,
    removeSubscriberNetworkResponseMapper: ApiResponseErrorMapper,
    addSubscriberNetworkResponseMapper: ApiResponseErrorMapper,
    mapper: ApiResponseNullableMapper,
    couponsResponseModelToUIMapper: CouponUiMapper,
) : MelbeBexNotificationSettings {

    private val userProfileCouponsCacheRepository = melbeBexUserProfileCouponsCacheRepository
    private val internetConnectionRepository = internetConnectionRepository
    private val melbeBexApi = melbeBexApi
    private val memberCouponsRepositoryManager = memberCouponsRepositoryManager
    private val memberCouponsMapper = memberCouponsMapper
    private val followRepositoryManager = followRepositoryManager
    private val followAndUnfollowMapper = followAndUnfollowMapper
    private val memberProfileRepositoryManager = memberProfileRepositoryManager
    private val memberProfileMapper = memberProfileMapper
    private val melbeBexNotificationApi = melbeBexNotificationApi
    private val removeSubscriberNetworkResponseMapper = removeSubscriberNetworkResponseMapper
    private val addSubscriberNetworkResponseMapper = addSubscriberNetworkResponseMapper
    private val mapper = mapper
    private val couponsResponseModelToUIMapper = couponsResponseModelToUIMapper

    /**
     * Emits LoadingOutcome first and then exactly one result from melbeBexApi.follow, after which
     * the flow completes.
     */
    override fun getSettingsFlow(memberId: String): Flow<Outcome<FollowAndUnfollowUiModel>> = flow {
        emit(Outcome.LoadingOutcome())
        val outcome: Outcome<FollowAndUnfollowUiModel> = try {
            val pReport = melbeBexApi.follow(memberId)
            // The lambda converts the parsed FollowAndUnfollowResponse into a
            // FollowAndUnfollowUiModel, while followRepositoryManager decides which Outcome wraps
            // the response.
            followRepositoryManager.map(pReport) { responseEntity: FollowAndUnfollowResponse ->
                followAndUnfollowMapper.toUiModel(responseEntity)
            }
        } catch (exception: UnknownHostException) {
            // UnknownHostException is a subclass of IOException, so it must be caught before
            // IOException to reach its own branch. Both branches currently give the same
            // NO_CONNECTION result.
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (exception: IOException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (exception: Exception) {
            // Anything that is not an IOException, including an exception thrown while mapping,
            // ends here as NOT_DEFINED and is not logged.
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED))
        }
        // Emitting after the try expression ensures that exactly one value follows the loading
        // state, whichever branch produced it.
        emit(outcome)
    }

    /**
     * Unlike the two follow flows, this one emits no LoadingOutcome, so a collector receives
     * exactly one value. The arguments reach getMemberCouponDetails as requestedMemberId,
     * lastTick, limit, which differs from the order of this method's parameters.
     */
    override fun updateSettings(
        lastTick: String,
        requestedMemberId: String,
        limit: Int,
    ): Flow<Outcome<List<Any>>> {
        return flow {
            val outcome: Outcome<List<Any>> = try {
                val pReport = melbeBexApi.getMemberCouponDetails(requestedMemberId, lastTick, limit)
                // Uses the ApiResponseNullableMapper instead of an ApiResponseErrorMapper.
                // couponsResponseModelToUIMapper::toUiModels turns the response payload into the
                // List<Any> carried by the Outcome.
                mapper.map(
                    pReport,
                    couponsResponseModelToUIMapper::toUiModels,
                )
            } catch (exception: UnknownHostException) {
                // Only this method logs the exceptions it catches, at debug level through Timber,
                // before classifying them like the other methods do.
                Timber.d(exception)
                internetConnectionRepository.checkConnection()
                Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
            } catch (exception: IOException) {
                Timber.d(exception)
                internetConnectionRepository.checkConnection()
                Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
            } catch (exception: Exception) {
                Timber.d(exception)
                Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED))
            }
            emit(outcome)
        }
    }

    /**
     * Has the same shape as getSettingsFlow but calls melbeBexApi.unfollow. The response still
     * goes through followRepositoryManager and followAndUnfollowMapper.
     */
    override fun getStatusFlow(memberId: String): Flow<Outcome<FollowAndUnfollowUiModel>> = flow {
        emit(Outcome.LoadingOutcome())
        val outcome: Outcome<FollowAndUnfollowUiModel> = try {
            val pReport = melbeBexApi.unfollow(memberId)
            followRepositoryManager.map(pReport) { responseEntity: FollowAndUnfollowResponse ->
                followAndUnfollowMapper.toUiModel(responseEntity)
            }
        } catch (exception: UnknownHostException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (exception: IOException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (exception: Exception) {
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED))
        }
        emit(outcome)
    }

    /**
     * Sends a removeSubscriber request built from type.value, memberId and subscriberId. Two
     * separate try blocks split the network call from the mapping, so a failure in either stage
     * returns an ErrorOutcome. The first block uses early returns because its value is the raw
     * response, not an Outcome.
     */
    override suspend fun sendSettingNotification(
        type: MelbeBexNotificationEventType,
        memberId: String,
        subscriberId: String,
    ): Outcome<Boolean> {
        val response = try {
            melbeBexNotificationApi.removeSubscriber(
                MelbeBexSubscriberPost(type.value, memberId, subscriberId)
            )
        } catch (e: UnknownHostException) {
            internetConnectionRepository.checkConnection()
            return Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (e: IOException) {
            internetConnectionRepository.checkConnection()
            return Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (e: Exception) {
            return Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED))
        }

        return try {
            // The lambda returns its argument unchanged, so the Boolean in the Outcome is whatever
            // removeSubscriberNetworkResponseMapper extracts from the response.
            removeSubscriberNetworkResponseMapper.map(
                response
            ) { it }
        } catch (exception: UnknownHostException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (exception: IOException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (exception: Exception) {
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED))
        }
    }

    /**
     * Mirrors sendSettingNotification, but calls addSubscriber and maps the result with
     * addSubscriberNetworkResponseMapper. Errors are classified the same way in both stages.
     */
    override suspend fun sendSettingNotificationNow(
        type: MelbeBexNotificationEventType,
        memberId: String,
        subscriberId: String,
    ): Outcome<Boolean> {
        val response = try {
            melbeBexNotificationApi.addSubscriber(
                MelbeBexSubscriberPost(type.value, memberId, subscriberId)
            )
        } catch (e: UnknownHostException) {
            internetConnectionRepository.checkConnection()
            return Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (e: IOException) {
            internetConnectionRepository.checkConnection()
            return Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (e: Exception) {
            return Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED))
        }

        return try {
            addSubscriberNetworkResponseMapper.map(
                response
            ) { it }
        } catch (exception: UnknownHostException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (exception: IOException) {
            internetConnectionRepository.checkConnection()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (exception: Exception) {
            // A mapping failure that is not an IOException becomes NOT_DEFINED, which matches how
            // the network stage classifies it.
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED))
        }
    }
}
