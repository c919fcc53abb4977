/*
 * Loads the profession list from the repository on construction and saves the chosen profession,
 * reporting each step as a one-shot event. loadProfessions runs in viewModelScope and posts
 * SignUpState events to loadingLiveData. saveProfession posts SignupState events to stateLiveData
 * from an IO coroutine. The UI sets selectedItem before calling saveProfession, and success turns
 * true once a save succeeds.
 */
package com.teldadex.ui.taboutside.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.MemberInfoRepository
import app.common.error.ErrorType
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.setEventValue
import app.result.Outcome
import analytics.events.KeyValuePairModel
import com.teldadex.ui.taboutside.login.activities.signup.SignUpState
import com.teldadex.ui.taboutside.login.activities.signup.SignupState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfessionInputViewModel(
    private val repository: MemberInfoRepository
) : ViewModel() {

    val loadingLiveData = SharedViewModel<SingleEvent<SignUpState>>()
    val stateLiveData = SharedViewModel<SingleEvent<SignupState>>()
    var professions : List<KeyValuePairModel>? = null
    var selectedItem : KeyValuePairModel? = null
    var success : Boolean = false

    init {
        loadProfessions()
    }

    /**
     * With showLoading false, Loading(true) is skipped, but Loading(false) is still posted after a
     * successful fetch. With showImmediately, Success carrying the list follows. An exception
     * posts Fail in place of Loading(false).
     */
    fun loadProfessions(showLoading: Boolean = true, showImmediately: Boolean = false) {
        viewModelScope.launch {
            try {
                if (showLoading)
                    loadingLiveData.setEventValue(SignUpState.Loading(true))
                professions = repository.getProfessions()
                loadingLiveData.setEventValue(SignUpState.Loading(false))
                if (showImmediately)
                    loadingLiveData.setEventValue(SignUpState.Success(professions))
            } catch (e: Exception) {
                loadingLiveData.setEventValue(SignUpState.Fail)
            }
        }
    }

    fun saveProfession() {
        // Loading is posted before the coroutine starts, so observers receive it even when the
        // save ends early.
        stateLiveData.setEventValue(SignupState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null selectedItem or a null intKey returns from the coroutine with no further
                // state event and no request.
                val  profession = selectedItem ?: return@launch
                val result = repository.saveProfession(profession.intKey?.toInt() ?: return@launch)
                if (result is Outcome.SuccessOutcome) {
                    success = true
                    stateLiveData.setEventValue(SignupState.Success)
                } else if (result is Outcome.ErrorOutcome) {
                    // NO_CONNECTION maps to ErrorNetwork. Any other type, or a null exception,
                    // maps to Fail.
                    if (result.exception?.type == ErrorType.NO_CONNECTION)
                        stateLiveData.setEventValue(SignupState.ErrorNetwork)
                    else
                        stateLiveData.setEventValue(SignupState.Fail)
                }
            } catch (e: Exception) {
                // Exceptions thrown during the save are reported the same way as a non-network
                // error outcome.
                stateLiveData.setEventValue(SignupState.Fail)
            }
        }
    }
}
