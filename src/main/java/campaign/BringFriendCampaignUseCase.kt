package campaign

import app.recommendfriend.domain.RecommendFriendRepository

/** The refer-a-friend campaign that a sign-up through a recommend link joins. */
class BringFriendCampaignUseCase(private val repository: RecommendFriendRepository) {
    fun execute() = repository.getBringFriendCampaign()
}
