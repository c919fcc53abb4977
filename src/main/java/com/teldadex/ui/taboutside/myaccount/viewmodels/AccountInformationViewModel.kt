/*
 * Runs an account action through CashDrawingRepository and then reloads the list of withdrawals
 * waiting on bank accounts, exposing both results as LiveData backed by StateFlows. fetchInfo
 * passes the id to repo.deleteBankAccount. On success handleInfoResponse calls loadData; on
 * failure it stores the exception in the info state. loadData sets a loading state, calls
 * fetchWaitingWithdrawals and hands the outcome to handleDataResponse. sessionExpiredEvent
 * receives LOADING and COMPLETE around these calls, and every step launches on the io dispatcher
 * within viewModelScope.
 */
package com.teldadex.ui.taboutside.myaccount.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.balance.ScreenState
import app.balance.StatusState
import com.teldadex.common.ui.base.BaseViewModel
import app.analytics.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.base.viewmodel.LoadingState
import app.balance.data.CashDrawingRepository
import app.result.Outcome
import timber.log.Timber
import app.withdraw.BankAccountsWaitingWithdrawUiModel

class AccountInformationViewModel(
    val repo: CashDrawingRepository,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    /**
     * Starts as IdleState and is only ever changed to ErrorState. A successful call leaves it
     * unchanged.
     */
    private val infoMutableState: MutableStateFlow<StatusState> = MutableStateFlow(StatusState.IdleState)
    private val infoState: StateFlow<StatusState> = infoMutableState

    /**
     * Nullable because a successful outcome whose data is null stores null here.
     */
    private val dataMutableState: MutableStateFlow<ScreenState?> = MutableStateFlow(ScreenState.NoneState)
    private val dataState: StateFlow<ScreenState?> = dataMutableState

    val infoLiveData: LiveData<StatusState> = infoState.asLiveData()
    val dataLiveData: LiveData<ScreenState?> = dataState.asLiveData()

    fun fetchInfo(accountId: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            sessionExpiredEvent.setValue(LoadingState.LOADING)
            val response = repo.deleteBankAccount(accountId)
            handleInfoResponse(response)
        }
    }

    /**
     * COMPLETE is set before the branch runs, so a LoadingOutcome also ends the loading signal,
     * even though the branch itself does nothing.
     */
    private fun handleInfoResponse(response: Outcome<*>) {
        sessionExpiredEvent.setValue(LoadingState.COMPLETE)
        viewModelScope.launch(dispatcherProvider.io()) {
            when (response) {
                is Outcome.LoadingOutcome -> {
                }
                is Outcome.ErrorOutcome -> {
                    infoMutableState.value = StatusState.ErrorState(response.exception)
                }
                is Outcome.SuccessOutcome -> {
                    loadData()
                }
            }
        }
    }

    private fun handleDataResponse(response: Outcome<*>) {
        viewModelScope.launch(dispatcherProvider.io()) {
            when (response) {
                is Outcome.LoadingOutcome -> {
                }
                is Outcome.ErrorOutcome -> {
                    dataMutableState.value = ScreenState.ErrorState(response.exception)
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
                is Outcome.SuccessOutcome -> {
                    // If the outcome's data is null, the state becomes null instead of a
                    // SuccessState.
                    dataMutableState.value = (response.data as BankAccountsWaitingWithdrawUiModel?)?.let { ScreenState.SuccessState(it) }
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
            }
        }
    }

    fun loadData() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Catches exceptions from fetchWaitingWithdrawals and stores ErrorState with no
            // exception. This path sends no COMPLETE to sessionExpiredEvent.
            try {
                dataMutableState.value = ScreenState.LoadingState
                val response = repo.fetchWaitingWithdrawals()
                handleDataResponse(response)
            } catch (e: Exception) {
                Timber.d(e)
                dataMutableState.value = ScreenState.ErrorState(null)
            }
        }
    }
}
