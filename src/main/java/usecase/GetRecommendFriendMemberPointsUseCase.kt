package usecase

import app.recommendfriend.domain.RecommendFriendRepository

/** One page of the points the member earned, optionally for one year and month. */
class GetRecommendFriendMemberPointsUseCase(private val repository: RecommendFriendRepository) {
    operator fun invoke(page: Int, size: Int, period: Pair<Int?, Int?>?) = repository.getMemberPoints(page, size, period)
}
