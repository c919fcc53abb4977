package usecase

import app.melbebex.MelbeBexNotificationRepository
import app.melbebex.model.GetMemberProfileUiModel
import app.result.Outcome
import com.quararo.melbebex.presentation.ui.userprofile.UserProfileState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A member's social profile by encrypted member id: Loading, then the profile or an error.
 */
class GetMemberProfileUseCase(private val repository: MelbeBexNotificationRepository) {
    operator fun invoke(encryptedMemberId: String): Flow<Outcome<GetMemberProfileUiModel>> =
        repository.getNotifications(encryptedMemberId)

    /** The same profile as the member-profile screen's states. */
    fun getMember(encryptedMemberId: String): Flow<UserProfileState> =
        invoke(encryptedMemberId).map { outcome ->
            when (outcome) {
                is Outcome.SuccessOutcome -> outcome.data?.let { UserProfileState.SuccessMemberProfile(it) }
                    ?: UserProfileState.Error(outcome.exception)
                is Outcome.ErrorOutcome -> UserProfileState.Error(outcome.exception)
                is Outcome.LoadingOutcome -> UserProfileState.Loading
            }
        }
}
