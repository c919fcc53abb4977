/*
 * Wraps three remote operations as cold flows: approving an alert by id, fetching a feed's coupon
 * comments, and posting a comment to a feed. Each call emits a LoadingOutcome first, then makes
 * one SharingApi request. It then emits the outcome that the matching ApiResponseErrorMapper
 * builds from the response, with a domain mapper turning the body into a UI model. Network
 * exceptions become a NO_CONNECTION error outcome and any other exception becomes NOT_DEFINED.
 * Nothing runs until a collector starts, and each collection sends a fresh request.
 */
package app.melbebex.repository

import app.analytics.InternetConnectionRepository
import app.melbebex.MelbeBexUserSource
import app.melbebex.mapper.AddCommentMapper
import app.melbebex.mapper.CommentsMapper
import app.melbebex.model.MelbeBexCommentsUiModel
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.LoadingOutcome
import melbebex.api.SharingApi
import com.quararo.melbebex.data.model.request.AddCommentRequest
import com.quararo.melbebex.data.model.request.ApproveAlertRequest
import com.quararo.melbebex.domain.model.AddCommentUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import java.net.UnknownHostException

/**
 * Holds no mutable state of its own; each endpoint has its own ApiResponseErrorMapper instance, so
 * their handling can differ per call.
 */
class MelbeBexCommentRepository(
    private val service: SharingApi,
    private val getCouponCommentsNetworkResponseMapperV3: ApiResponseErrorMapper,
    private val getCouponCommentsMapper: CommentsMapper,
    private val addCommentNetworkResponseMapperV3: ApiResponseErrorMapper,
    private val approveAlertNetworkResponseMapperV3: ApiResponseErrorMapper,
    private val addCommentMapper: AddCommentMapper,
    private val internetConnectionRepository: InternetConnectionRepository
) : MelbeBexUserSource {
    /**
     * Despite its name, this sends an alert approval and emits Loading followed by exactly one
     * final outcome.
     */
    override fun getUserProfileFlow(alertId: String): Flow<Outcome<Void>> = flow {
        try {
            emit(LoadingOutcome())
            service.approveAlert(ApproveAlertRequest(alertId)).let { response ->
                // The success value is taken from the response itself, not from the mapper's argument
                val mapper: Outcome<Void> =
                    approveAlertNetworkResponseMapperV3.map(response) { response.data }

                // A Void body never holds data: with no error the mapper's EMPTY_RESPONSE is the approval's success.
                emit(if (mapper.exception?.type == ErrorType.EMPTY_RESPONSE) Outcome.SuccessOutcome(null) else mapper)
            }
        } catch (e: UnknownHostException) {
            // UnknownHostException is a subclass of IOException, so this handler must come before
            // the IOException one to be reached; both end in the same NO_CONNECTION outcome.
            internetConnectionRepository.isConnected()
            emit(
                ErrorOutcome(
                    null, ErrorInfo(ErrorType.NO_CONNECTION)
                )
            )
        } catch (e: IOException) {
            internetConnectionRepository.isConnected()
            emit(
                ErrorOutcome(
                    null,
                    ErrorInfo(ErrorType.NO_CONNECTION)
                )
            )
        } catch (e: Exception) {
            // Catches any other failure thrown inside the try, such as one raised by the mapper,
            // and reports it as NOT_DEFINED.
            emit(ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED)))
        }
    }
    /**
     * Fetches a page of comments for feedId; lastTick is handed to the service unchanged and is
     * not checked here.
     */
    override fun getUserFollowers(
        feedId: String,
        lastTick: String
    ): Flow<Outcome<MelbeBexCommentsUiModel>> = flow {
        try {
            emit(LoadingOutcome())
            // The error mapper decides between success and error; the lambda only turns the body
            // it is given into MelbeBexCommentsUiModel.
            service.getCouponComments(feedId = feedId, lastTick = lastTick).let { response ->
                emit(
                    getCouponCommentsNetworkResponseMapperV3.map(response) { base ->
                        getCouponCommentsMapper.toUiModel(base)
                    }
                )
            }
        } catch (e: UnknownHostException) {
            emit(
                ErrorOutcome(
                    null, ErrorInfo(ErrorType.NO_CONNECTION)
                )
            )
            // In this method the connectivity check runs after the error is emitted, whereas the
            // other two methods run it before emitting.
            internetConnectionRepository.isConnected()
        } catch (e: IOException) {
            emit(
                ErrorOutcome(
                    null,
                    ErrorInfo(ErrorType.NO_CONNECTION)
                )
            )
            internetConnectionRepository.isConnected()
        } catch (e: Exception) {
            emit(ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED)))
        }
    }

    /**
     * Despite its name, this posts commentText to feedId and emits the resulting
     * AddCommentUIModel.
     */
    override fun getUserFollowing(commentText: String,feedId: String): Flow<Outcome<AddCommentUIModel>> = flow {
        try {
            emit(LoadingOutcome())
            // The request body is built from the two arguments as given, with no trimming or
            // empty-text check.
            service.addComment(requestBody = AddCommentRequest(commentText = commentText,feedId = feedId)).let { response ->
                emit(
                    addCommentNetworkResponseMapperV3.map(response) { base ->
                        addCommentMapper.toUiModel(base)
                    }
                )
            }
        } catch (e: UnknownHostException) {
            internetConnectionRepository.isConnected()
            emit(
                ErrorOutcome(
                    null, ErrorInfo(ErrorType.NO_CONNECTION)
                )
            )
        } catch (e: IOException) {
            internetConnectionRepository.isConnected()
            emit(
                ErrorOutcome(
                    null,
                    ErrorInfo(ErrorType.NO_CONNECTION)
                )
            )
        } catch (e: Exception) {
            // Any non-network failure, mapper errors included, reaches the collector as a
            // NOT_DEFINED error with no data.
            emit(ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED)))
        }

    }

}
