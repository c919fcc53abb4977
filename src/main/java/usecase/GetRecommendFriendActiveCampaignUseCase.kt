package usecase

import app.recommendfriend.domain.RecommendFriendRepository

/** The running refer-a-friend campaign with the member's earnings so far. */
class GetRecommendFriendActiveCampaignUseCase(private val repository: RecommendFriendRepository) {
    operator fun invoke() = repository.getActiveCampaign()
}
