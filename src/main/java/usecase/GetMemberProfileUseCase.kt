package usecase

import app.melbebex.MelbeBexNotificationRepository
import app.melbebex.model.GetMemberProfileUiModel
import app.result.Outcome
import kotlinx.coroutines.flow.Flow

/**
 * A member's social profile by encrypted member id: Loading, then the profile or an error.
 */
class GetMemberProfileUseCase(private val repository: MelbeBexNotificationRepository) {
    operator fun invoke(encryptedMemberId: String): Flow<Outcome<GetMemberProfileUiModel>> =
        repository.getNotifications(encryptedMemberId)

    /** The member-profile screen's name for the same call (its StateCollectBlock turns it into the screen's states). */
    fun getMember(encryptedMemberId: String): Flow<Outcome<GetMemberProfileUiModel>> = invoke(encryptedMemberId)
}
