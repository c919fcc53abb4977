package usecase

import app.result.Outcome
import com.quararo.melbebex.presentation.ui.userprofile.UserProfileState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A member's profile as the profile screen's states. */
class GetMemberUseCase(private val getMemberProfileUseCase: GetMemberProfileUseCase) {
    fun getMember(encryptedMemberId: String): Flow<UserProfileState> =
        getMemberProfileUseCase(encryptedMemberId).map { outcome ->
            when (outcome) {
                is Outcome.SuccessOutcome -> outcome.data?.let { UserProfileState.SuccessMemberProfile(it) }
                    ?: UserProfileState.Error(outcome.exception)
                is Outcome.ErrorOutcome -> UserProfileState.Error(outcome.exception)
                is Outcome.LoadingOutcome -> UserProfileState.Loading
            }
        }
}
