/*
 * Loads the member's info and balance and publishes them as LiveData. observeMemberInfo runs the
 * fetch use case on the IO dispatcher inside a flow. For a non-null result it first maps the info
 * into the member session, then starts the balance load, then posts the info. loadMembershipStatus
 * runs as its own coroutine and turns the repository's Outcome into a LoadState. Both LiveData
 * fields are written only with postValue, so background threads can set them, and fetch errors are
 * logged through Timber.
 */
package com.teldadex.ui.taboutside.myaccount.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.analytics.MemberInfoRepository
import app.auth.biometric.MemberSession
import app.common.error.ErrorInfo
import app.helpers.toErrorResponseType
import app.member.domain.FetchMemberInfoUseCase
import app.member.domain.MemberModelMapper
import app.member.state.LoadState
import app.member.state.MemberBalanceUiModel
import app.result.Outcome
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.model.memberinfo.MemberInfoUiModel
import com.teldadex.common.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class MyAccountViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val memberInfoRepository: MemberInfoRepository,
    val sessionManager: SessionManager,
    private var memberManager: MemberSession,
    private val mapMemberInfoUseCase: MemberModelMapper,
    private val memberInfoUseCase: FetchMemberInfoUseCase
) : BaseViewModel() {

    /**
     * Private mutable holder that membershipStatus exposes read-only; null means a success outcome
     * carried no balance data.
     */
    private val mutableMembershipStatus = MutableLiveData<LoadState?>()
    val membershipStatus: LiveData<LoadState?> = mutableMembershipStatus

    /**
     * Holds the last member info that observeMemberInfo posted; it stays unset until a fetch
     * yields non-null data.
     */
    private val mutableMemberInfo = MutableLiveData<MemberInfoUiModel?>()
    val memberInfo: LiveData<MemberInfoUiModel?> = mutableMemberInfo

    /**
     * Each call starts a separate coroutine on the IO dispatcher and returns at once, without
     * waiting for the balance.
     */
    private fun loadMembershipStatus() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Loading and any unmatched outcome both map to Empty, so Empty covers both
            // not-yet-loaded and unrecognised results.
            when (val result = memberInfoRepository.getBalance()) {
                is Outcome.LoadingOutcome -> {
                    mutableMembershipStatus.postValue(LoadState.Empty)
                }
                is Outcome.SuccessOutcome -> {
                    // A success whose data is null posts null rather than Empty, so
                    // SuccessOutcome(null) leaves membershipStatus at null.
                    val balanceInfo = result.data as MemberBalanceUiModel?
                    mutableMembershipStatus.postValue(balanceInfo?.let { LoadState.Success(it.data) })
                }
                is Outcome.ErrorOutcome -> {
                    mutableMembershipStatus.postValue(LoadState.Error())
                }
                else -> {
                    mutableMembershipStatus.postValue(LoadState.Empty)
                }
            }
        }
    }

    /**
     * Writes into the shared MemberSession, so other readers of the session see this member once
     * it is mapped.
     */
    private fun storeMemberInfo(memberInfoUiModel: MemberInfoUiModel) {
        memberManager.setMember(mapMemberInfoUseCase.toMemberModel(memberInfoUiModel))
    }

    fun observeMemberInfo() {
        // The flow emits one value, wrapping whatever the use case returns as a success; if the
        // call throws, nothing is emitted.
        val memberInfoFlow = flow<Outcome<MemberInfoUiModel>> {
            emit(Outcome.SuccessOutcome(memberInfoUseCase()))
        }.flowOn(dispatcherProvider.io())
        // Exceptions that the catch below does not handle, such as those thrown while collecting,
        // reach this handler.
        viewModelScope.launch(
            dispatcherProvider.context() +
                CoroutineExceptionHandler { coroutineContext, memberThrowable ->
                    Timber.d(memberThrowable)
                    val result = Outcome.ErrorOutcome<MemberInfoUiModel>(
                        null,
                        errorInfo = ErrorInfo(
                            errorType = memberThrowable.toErrorResponseType()
                        )
                    )
                    // Relaunches in the failed coroutine's context, without its cancelled job, so
                    // the handling runs as a new coroutine.
                    viewModelScope.launch(coroutineContext.minusKey(Job)) {
                        (result.data as MemberInfoUiModel?)?.let { memberInfo ->
                            storeMemberInfo(memberInfo)
                            loadMembershipStatus()
                            mutableMemberInfo.postValue(memberInfo)
                        }
                    }
                }
        ) {
            memberInfoFlow
                .catch {
                    Timber.d(it)
                    val result =
                        Outcome.ErrorOutcome<MemberInfoUiModel>(null, errorInfo = ErrorInfo(errorType = it.toErrorResponseType()))
                    (result.data as MemberInfoUiModel?)?.let { memberInfo ->
                        storeMemberInfo(memberInfo)
                        loadMembershipStatus()
                        mutableMemberInfo.postValue(memberInfo)
                    }
                }
                .collect { result ->
                    (result.data as MemberInfoUiModel?)?.let { memberInfo ->
                        storeMemberInfo(memberInfo)
                        loadMembershipStatus()
                        mutableMemberInfo.postValue(memberInfo)
                    }
                }
        }
    }
}
