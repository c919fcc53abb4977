/*
 * Collects a member profile outcome flow and mirrors each outcome into model.stateFlow as a
 * success, error or loading state. On a success, isFollowed is copied from the profile before the
 * state is replaced.
 */
package com.quararo.melbebex.presentation.ui.userprofile

import app.result.Outcome
import app.melbebex.model.GetMemberProfileUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

internal class StateCollectBlock(
    private val flow: Flow<Outcome<GetMemberProfileUiModel>>,
    private val model: MelbeBexUserProfileViewModel,
) {
    suspend operator fun invoke() {
        flow.collect {
            when (it) {
                is Outcome.SuccessOutcome -> {
                    val memberProfile = it.data
                    // A success with null data changes neither isFollowed nor the state.
                    if (memberProfile != null) {
                        model.isFollowed = memberProfile.isFollowed
                        model.stateFlow.update { UserProfileState.SuccessMemberProfile(memberProfile) }
                    }
                }
                is Outcome.ErrorOutcome -> model.stateFlow.update { _ -> UserProfileState.Error(error = it.exception) }
                is Outcome.LoadingOutcome -> model.stateFlow.update { UserProfileState.Loading }
            }
        }
    }
}
