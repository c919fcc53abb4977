/*
 * Builds RecommendFriendRepository through the RecommendFriendModule singleton from the API and a
 * set of mappers, rejecting a null result with checkNotNull.
 */
package recommendfriend;

import app.mapper.ApiResponseErrorMapper;
import app.mapper.ApiResponseLambdaMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.recommendfriend.domain.RecommendFriendRepository;

import tallatix.RecommendFriendApi;
import tallatix.mapping.ActiveCampaignImagesMapper;
import tallatix.mapping.RecommendFriendActiveCampaignMapper;
import tallatix.mapping.RecommendFriendPointsMapper;
import tallatix.mapping.RecommendFriendShareMapper;

public abstract class UseCaseFactory implements Provider<RecommendFriendRepository> {
    /**
     * The three ApiResponseLambdaMapper parameters share one type and are forwarded in the same
     * positions, so swapping them at a call site goes unnoticed by the compiler. Each one sits
     * just before the active-campaign, share and points mapper respectively.
     */
    public static RecommendFriendRepository provideUseCase(RecommendFriendApi recommendFriendApi, ApiResponseLambdaMapper apiResponseLambdaMapper, RecommendFriendActiveCampaignMapper recommendFriendActiveCampaignMapper, ApiResponseLambdaMapper apiResponseLambdaMapper2, RecommendFriendShareMapper recommendFriendShareMapper, ApiResponseLambdaMapper apiResponseLambdaMapper3, RecommendFriendPointsMapper recommendFriendPointsMapper, ApiResponseErrorMapper apiResponseErrorMapper, ActiveCampaignImagesMapper activeCampaignImagesMapper) {
        return Preconditions.checkNotNull(RecommendFriendModule.INSTANCE.provideRecommendFriendRepository(recommendFriendApi, apiResponseLambdaMapper, recommendFriendActiveCampaignMapper, apiResponseLambdaMapper2, recommendFriendShareMapper, apiResponseLambdaMapper3, recommendFriendPointsMapper, apiResponseErrorMapper, activeCampaignImagesMapper));
    }
}
