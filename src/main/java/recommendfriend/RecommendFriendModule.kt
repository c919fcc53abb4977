/*
 * Provides the recommend-a-friend API and repository inside the ViewModel component. The API is
 * created from ApiClient's authRetrofit. The repository receives the API together with eight
 * mappers that turn network responses into UI models for the active campaign, share, member points
 * and campaign images calls. Neither provider is scoped, so each injection gets fresh instances.
 */
package recommendfriend

import app.network.ApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseLambdaMapper
import app.recommendfriend.RecommendFriendCampaignRepository
import app.recommendfriend.domain.RecommendFriendRepository
import tallatix.mapping.ActiveCampaignImagesMapper
import tallatix.mapping.RecommendFriendActiveCampaignMapper
import tallatix.mapping.RecommendFriendPointsMapper
import tallatix.mapping.RecommendFriendShareMapper
import tallatix.RecommendFriendApi

@Module
@InstallIn(ViewModelComponent::class)
object RecommendFriendModule {
    @Provides
    fun provideRecommendFriendApi(coreApi: ApiClient): RecommendFriendApi {
        // This uses the authRetrofit instance of ApiClient, so its configuration, not the Retrofit
        // from NetworkModule, applies to these calls.
        return coreApi.authRetrofit.create(RecommendFriendApi::class.java)
    }

    /**
     * The three ApiResponseLambdaMapper parameters share one type and carry no qualifier, so
     * Dagger resolves all of them from the same binding; their names only document which call each
     * one is meant for.
     */
    @Provides
    fun provideRecommendFriendRepository(
        recommendFriendCampaignApi: RecommendFriendApi,
        networkRecommendFriendActiveCampaignResponseMapperV2: ApiResponseLambdaMapper,
        recommendFriendActiveCampaignResponseToUiModelMapper: RecommendFriendActiveCampaignMapper,
        networkRecommendFriendShareResponseMapperV2: ApiResponseLambdaMapper,
        recommendFriendShareResponseToUiModelMapper: RecommendFriendShareMapper,
        networkRecommendFriendMemberPointsModelMapperV2: ApiResponseLambdaMapper,
        recommendFriendMemberPointsModelToUIModelMapper: RecommendFriendPointsMapper,
        networkRecommendGetBringFriendActiveCampaignResponseMapperV3: ApiResponseErrorMapper,
        recommendFriendGetBringFriendActiveCampaignResponseModelToUIModelMapper: ActiveCampaignImagesMapper
    ): RecommendFriendRepository {
        // Arguments are positional, and swapping two of the same-typed mappers still compiles, so
        // the order must follow the RecommendFriendCampaignRepository constructor.
        return RecommendFriendCampaignRepository(
            recommendFriendCampaignApi,
            networkRecommendFriendActiveCampaignResponseMapperV2,
            recommendFriendActiveCampaignResponseToUiModelMapper,
            networkRecommendFriendShareResponseMapperV2,
            recommendFriendShareResponseToUiModelMapper,
            networkRecommendFriendMemberPointsModelMapperV2,
            recommendFriendMemberPointsModelToUIModelMapper,
            networkRecommendGetBringFriendActiveCampaignResponseMapperV3,
            recommendFriendGetBringFriendActiveCampaignResponseModelToUIModelMapper
        )
    }
}
