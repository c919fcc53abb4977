/*
 * Wraps a remote recommend-friend API as a repository whose methods each return a cold Flow, so no
 * request is made until a collector starts it. Each method calls one endpoint and hands the
 * response to a response mapper, together with a lambda that casts the payload to its concrete
 * model and converts it to a UI model. The first three methods emit Resource values, starting with
 * Loading. getBringFriendCampaign emits an Outcome and has no loading state. The only state held
 * is the injected API and mappers.
 */
package app.recommendfriend

import app.common.error.ErrorInfo
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseLambdaMapper
import app.recommendfriend.domain.RecommendFriendRepository
import app.recommendfriend2.RecommendFriendActiveCampaignResponseUiModel
import app.recommendfriend2.RecommendFriendMemberPointsResponseUiModel
import app.result.Outcome
import app.result.Resource
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendActiveCampaignResponse
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendActiveCampaignResponseModel
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendMemberPointsResponseModel
import com.teldadex.ui.taboutside.myaccount.tallatix.data.model.RecommendFriendShareResponseModel
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendActiveCampaignUiModel
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendShareUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tallatix.RecommendFriendApi
import tallatix.mapping.ActiveCampaignImagesMapper
import tallatix.mapping.RecommendFriendActiveCampaignMapper
import tallatix.mapping.RecommendFriendPointsMapper
import tallatix.mapping.RecommendFriendShareMapper
import timber.log.Timber
import java.io.IOException

/**
 * Each endpoint has its own pair: a network mapper and a UI-model mapper. The three
 * ApiResponseLambdaMapper parameters share one type, so only their position tells them apart, and
 * swapping two of them would still compile.
 */
class RecommendFriendCampaignRepository(
    private val recommendFriendCampaignApi: RecommendFriendApi,
    private val networkRecommendFriendActiveCampaignResponseMapperV2: ApiResponseLambdaMapper,
    private val recommendFriendActiveCampaignResponseToUiModelMapper: RecommendFriendActiveCampaignMapper,
    private val networkRecommendFriendShareResponseMapperV2: ApiResponseLambdaMapper,
    private val recommendFriendShareResponseToUiModelMapper: RecommendFriendShareMapper,
    private val networkRecommendFriendMemberPointsModelMapperV2: ApiResponseLambdaMapper,
    private val recommendFriendMemberPointsModelToUIModelMapper: RecommendFriendPointsMapper,
    private val networkRecommendGetBringFriendActiveCampaignResponseMapperV3: ApiResponseErrorMapper,
    private val recommendFriendGetBringFriendActiveCampaignResponseModelToUIModelMapper: ActiveCampaignImagesMapper
) : RecommendFriendRepository {

    override fun shareCampaign(isFromQr: Boolean): Flow<Resource<RecommendFriendShareUiModel>> =
        flow {
            emit(Resource.Loading())
            // With isFromQr false the link endpoint is called, and with true the QR endpoint. The
            // same flag is passed on to toUiModel, so the UI model knows which kind it holds.
            val apiResponse = if (!isFromQr) {
                recommendFriendCampaignApi.getBringFriendLink()
            } else {
                recommendFriendCampaignApi.getBringFriendQr()
            }
            emit(
                networkRecommendFriendShareResponseMapperV2.map(apiResponse) {
                    // The cast throws ClassCastException if the mapper hands over another type.
                    // There is no try block here, so that exception, and any thrown by the API
                    // call, reaches the collector.
                    recommendFriendShareResponseToUiModelMapper.toUiModel(it as RecommendFriendShareResponseModel, isFromQr)
                }
            )
        }

    override fun getActiveCampaign(): Flow<Resource<RecommendFriendActiveCampaignUiModel>> = flow {
        emit(Resource.Loading())
        // This follows the same shape as shareCampaign: Loading, one call, then the mapped result.
        // It has no error handling, so exceptions propagate to the collector.
        val apiResponse = recommendFriendCampaignApi.getBringFriendActiveProgramWithMemberInfo()
        emit(networkRecommendFriendActiveCampaignResponseMapperV2.map(apiResponse) {
            recommendFriendActiveCampaignResponseToUiModelMapper.getRecommendFriendActiveCampaignResponse(it as RecommendFriendActiveCampaignResponseModel)
        })
    }

    override fun getMemberPoints(
        start: Int,
        size: Int,
        date: Pair<Int?, Int?>?
    ): Flow<Resource<RecommendFriendMemberPointsResponseUiModel>> = flow {
        emit(Resource.Loading())
        try {
            // A null date pair sends null for both values. A pair such as (3, null) sends only the
            // first value as non-null.
            recommendFriendCampaignApi.getBringFriendMemberPoints(
                start,
                size,
                date?.first,
                date?.second
            ).apply {
                // A non-success HTTP status and a missing body both give BAD_RESPONSE, so callers
                // cannot tell these two cases apart.
                if (!this.isSuccessful || body() == null) {
                    emit(
                        Resource.Failure(
                            null,
                            listOf(ErrorModel2("", null, ErrorType.BAD_RESPONSE))
                        )
                    )
                } else {
                    // Unlike the other methods, the mapper here receives the unwrapped body rather
                    // than the whole Response.
                    body()?.let {
                        if (it.data != null) {
                            emit(
                                networkRecommendFriendMemberPointsModelMapperV2.map(it) { data ->
                                    recommendFriendMemberPointsModelToUIModelMapper.toUiModel(data as RecommendFriendMemberPointsResponseModel)
                                }
                            )
                        } else {
                            // A successful response whose body has null data is reported as
                            // EMPTY_RESPONSE instead of being passed to the mapper.
                            emit(
                                Resource.Failure(
                                    null,
                                    listOf(ErrorModel2("", null, ErrorType.EMPTY_RESPONSE))
                                )
                            )
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // The IOException clause must come before the Exception clause because IOException is
            // a subclass of it. In the reverse order, connection failures would be reported as
            // NOT_DEFINED.
            emit(
                Resource.Failure(
                    null,
                    listOf(ErrorModel2("", null, ErrorType.NO_CONNECTION))
                )
            )
        } catch (e: Exception) {
            emit(
                Resource.Failure(
                    null,
                    listOf(ErrorModel2("", null, ErrorType.NOT_DEFINED))
                )
            )
        }
    }

    override fun getBringFriendCampaign(): Flow<Outcome<RecommendFriendActiveCampaignResponseUiModel>> =
        flow {
            try {
                // No Loading value is emitted, so the collector sees only the final outcome.
                val apiResponse = recommendFriendCampaignApi.getBringFriendActiveCampaign()
                emit(
                    networkRecommendGetBringFriendActiveCampaignResponseMapperV3.map(apiResponse) {
                        recommendFriendGetBringFriendActiveCampaignResponseModelToUIModelMapper.toUiModel(it as RecommendFriendActiveCampaignResponse)
                    }
                )
            } catch (e: Exception) {
                // The exception is logged only at debug level and is then replaced by a generic
                // NOT_DEFINED error, so its details do not reach the caller.
                Timber.d(e)
                emit(
                    Outcome.ErrorOutcome(
                        errorInfo = ErrorInfo(type = ErrorType.NOT_DEFINED)
                    )
                )
            }
        }
}
