/*
 * Drives a balance-detail screen, exposing member info and balance-visibility state as LiveData
 * that observers read. loadBalanceDetail collects the visibility flow on the io dispatcher and
 * maps each outcome to a ResultState. setBalanceHidden sends the new preference and reloads member
 * info whether the request fails or succeeds, while posting loading and completion states to the
 * base class's sessionExpiredEvent. saveMemberInfo writes a mapped model into the member session
 * and keeps currentMember matching it.
 */
package com.teldadex.ui.taboutside.myaccount.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.auth.biometric.MemberSession
import app.balance.ResultState
import app.base.viewmodel.LoadingState
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.member.domain.FetchMemberInfoUseCase
import app.member.domain.MemberModelMapper
import app.result.Outcome
import account.balance.BalanceVisibilityUseCase
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.features.account.model.HideBalanceRequestModel
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.common.model.memberinfo.MemberInfoUiModel
import com.teldadex.common.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class BalanceDetailViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val memberInfoUseCase: FetchMemberInfoUseCase,
    private val sessionManager: SessionManager,
    private val memberManager: MemberSession,
    private val mapMemberInfoUseCase: MemberModelMapper,
    private val balanceDetailUseCase: BalanceVisibilityUseCase
) : BaseViewModel() {

    private val mutableMemberInfo = MutableLiveData<MemberInfoUiModel>()
    public val memberInfo: LiveData<MemberInfoUiModel> = mutableMemberInfo

    /**
     * Starts as IdleState so observers get a value before the first load runs.
     */
    private val _balanceState = MutableLiveData<ResultState>(ResultState.IdleState)
    val balanceState: LiveData<ResultState> = _balanceState

    /**
     * Read once at construction from the session manager; after that only saveMemberInfo changes
     * it.
     */
    private var currentMember : MemberModel = sessionManager.memberManager.getMember()

    /**
     * postValue lets this be called from the io dispatcher used by setBalanceHidden.
     */
    private fun updateState(state: LoadingState) {
        sessionExpiredEvent.postValue(state)
    }

    fun loadBalanceDetail() {
        viewModelScope.launch {
            // flowOn moves only the upstream work to io, so catch and collect run on
            // viewModelScope's main dispatcher, where setValue is allowed.
            balanceDetailUseCase.getBalanceVisibility()
                .flowOn(dispatcherProvider.io())
                .catch { e ->
                    // Olası exception durumunda error state dön
                    _balanceState.setValue(
                        ResultState.ErrorState(
                            ErrorInfo(
                                e.message,
                                null,
                                ErrorType.NOT_DEFINED
                            )
                        )
                    )
                    // After catch handles the exception the flow completes, so the error state
                    // stays until the next load.
                    Timber.e(e, "Balance detail fetch failed")
                }
                .collect { outcome ->
                    outcome.data?.let { detail ->
                        _balanceState.setValue(ResultState.SuccessState(detail))

                    } ?: run {
                        // An outcome with null data is shown as LoadingState rather than replacing
                        // the last success with an error.
                        _balanceState.setValue(ResultState.LoadingState)

                    }
                }
        }
    }

    fun loadMemberInfo() {
        // Each emission is cast to a nullable MemberInfoUiModel, so a null result posts null to
        // memberInfo observers.
        launchJob {
            catchErrors {
                memberInfoUseCase()
            }.collect { result ->
                mutableMemberInfo.postValue(result as MemberInfoUiModel?)
            }
        }
    }

    fun saveMemberInfo(memberInfoUiModel: MemberInfoUiModel) {
        // Maps the UI model to a MemberModel, stores it, then reads it back so currentMember holds
        // what the session now returns.
        memberManager.setMember(mapMemberInfoUseCase.toMemberModel(memberInfoUiModel))
        currentMember = memberManager.getMember()
        memberManager.setMember(currentMember)
    }

    fun setBalanceHidden(hideBalanceRequestModel: Boolean) {
        // Only builds the flow; the request runs when the launch below collects it.
        val hideBalanceFlow = balanceDetailUseCase.setHideBalance(
            HideBalanceRequestModel(
                balanceHiddenPreference = hideBalanceRequestModel
            )
        )

        // A failed request is handled as a connection error outcome
        val stateErrorHandler =
            CoroutineExceptionHandler { context, exception ->
                Timber.d(exception)
                // The result is always an ErrorOutcome here, so of the branches below only the
                // error branch runs and member info is reloaded.
                val result: Outcome<*> = Outcome.ErrorOutcome<Unit>(null, ErrorInfo(ErrorType.NO_CONNECTION))
                // Relaunching in the failed coroutine's context, without its Job, keeps the io
                // dispatcher and this handler for the follow-up work.
                viewModelScope.launch(context.minusKey(Job)) {
                    when (result) {
                        is Outcome.ErrorOutcome -> {
                            loadMemberInfo()
                        }

                        is Outcome.SuccessOutcome -> {
                            loadMemberInfo()
                            updateState(LoadingState.COMPLETE)

                        }

                        is Outcome.LoadingOutcome -> {
                            updateState(LoadingState.LOADING)
                        }
                    }
                }
            }

        // Runs collection on io with the handler above, so an exception from the flow goes to
        // stateErrorHandler.
        viewModelScope.launch(dispatcherProvider.io() + stateErrorHandler) {
            hideBalanceFlow
                .collect { result ->

                    when (result) {
                        is Outcome.ErrorOutcome -> {
                            // A failed outcome reloads member info but posts no loading state.
                            loadMemberInfo()
                        }

                        is Outcome.SuccessOutcome -> {
                            loadMemberInfo()
                            // Member info is refreshed first, then COMPLETE is posted.
                            updateState(LoadingState.COMPLETE)
                        }

                        is Outcome.LoadingOutcome -> {
                            updateState(LoadingState.LOADING)
                        }
                    }
                }
        }
    }
}
