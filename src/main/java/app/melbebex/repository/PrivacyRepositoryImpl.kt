/*
 * Wraps three SharingApi calls as cold flows of Outcome<Boolean>, each keyed by a feed id. Every
 * collection first emits a loading outcome, makes one request, then emits either the mapped
 * response or an error outcome. Network failures (UnknownHostException or any other IOException)
 * call setIsConnected on the connection repository and report NO_CONNECTION, while any other
 * Exception becomes NOT_DEFINED. Each method has its own mapper, so response mapping can differ
 * per endpoint.
 */
package app.melbebex.repository

import app.analytics.InternetConnectionRepository
import melbebex.api.SharingApi
import app.melbebex.MelbeBexFeedSource
import com.quararo.melbebex.data.model.request.ChangeCommentPrivacyRequestBody
import com.quararo.melbebex.data.model.request.ChangeFeedPrivacyRequestBody
import app.defaults.orFalse
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseNullableMapper
import app.result.Outcome

class PrivacyRepositoryImpl(
    private val mapper: ApiResponseNullableMapper,
    private val changeCommentPrivacyRepositoryManager: ApiResponseErrorMapper,
    private val changeFeedPrivacyRepositoryManager: ApiResponseErrorMapper,
    private val internetConnectionRepository: InternetConnectionRepository,
    private val service: SharingApi,
) : MelbeBexFeedSource {

    /**
     * Collecting this flow sends deleteFeed for feedId. Nothing is requested until a collector
     * starts, and each new collector repeats the request.
     */
    override fun getFeed(feedId: String): Flow<Outcome<Boolean>> = flow {
        emit(Outcome.LoadingOutcome())
        try {
            val response = service.deleteFeed(feedId)
            // The nullable mapper gets a lambda that applies orFalse to the value, while the other
            // two methods pass their mapped value through unchanged.
            emit(mapper.map(response) { it.orFalse() })
        } catch (e: UnknownHostException) {
            internetConnectionRepository.setIsConnected()
            emit(Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION)))
        } catch (e: IOException) {
            internetConnectionRepository.setIsConnected()
            emit(Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION)))
        } catch (e: Exception) {
            emit(Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NOT_DEFINED)))
        }
    }

    override fun getFeedPage(
        feedId: String,
        commentsPrivacy: Int,
    ): Flow<Outcome<Boolean>> = flow {
        emit(Outcome.LoadingOutcome())
        try {
            val response = service.changeCommentPrivacy(
                ChangeCommentPrivacyRequestBody(
                    feedId = feedId,
                    privacyLevel = commentsPrivacy,
                )
            )
            emit(changeCommentPrivacyRepositoryManager.map(response) { it })
        } catch (e: UnknownHostException) {
            internetConnectionRepository.setIsConnected()
            emit(Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION)))
        } catch (e: IOException) {
            internetConnectionRepository.setIsConnected()
            emit(Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION)))
        } catch (e: Exception) {
            emit(Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NOT_DEFINED)))
        }
    }

    override fun getFeedByTag(
        feedId: String,
    ): Flow<Outcome<Boolean>> = flow {
        emit(Outcome.LoadingOutcome())
        try {
            // Only the feed id goes into this request body, with no privacy level.
            val response = service.changeFeedPrivacy(
                ChangeFeedPrivacyRequestBody(
                    feedId = feedId,
                )
            )
            emit(changeFeedPrivacyRepositoryManager.map(response) { it })
        } catch (e: UnknownHostException) {
            internetConnectionRepository.setIsConnected()
            emit(Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION)))
        } catch (e: IOException) {
            internetConnectionRepository.setIsConnected()
            emit(Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION)))
        } catch (e: Exception) {
            emit(Outcome.ErrorOutcome(errorInfo = ErrorInfo(errorType = ErrorType.NOT_DEFINED)))
        }
    }
}
