package usecase

import app.recommendfriend.domain.RecommendFriendRepository

/** The member's share link, or the QR code of it when isQr is set. */
class GetRecommendFriendShareInfoUseCase(private val repository: RecommendFriendRepository) {
    operator fun invoke(isQr: Boolean) = repository.shareCampaign(isQr)
}
