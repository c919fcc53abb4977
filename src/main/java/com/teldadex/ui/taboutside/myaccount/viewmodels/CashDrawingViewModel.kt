/*
 * Loads withdrawal, balance and bank-account data through CashDrawingRepository and publishes each
 * result as a state flow or one-shot event. Each public loader launches on the IO dispatcher,
 * marks the start in its own way, calls the repository, then hands the returned Outcome to a
 * private updater. Apart from updateBalanceState, each updater launches another coroutine and maps
 * success or error to the matching state, then posts LoadingState.COMPLETE on the base
 * sessionExpiredEvent. drawEnabled is a side result of loadSubmitInfo, and resetStates returns
 * only the draw and submit flows to NoneState.
 */
package com.teldadex.ui.taboutside.myaccount.viewmodels

import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.balance.AmountHepsiPayModel
import app.balance.ChangeBalanceModel
import app.balance.ContentState
import app.balance.DataState
import app.balance.ScreenState
import app.balance.TransferState
import app.balance.data.CashDrawingRepository
import app.balance2.BalanceDetailUiModel
import app.base.viewmodel.LoadingState
import app.common.error.ErrorType
import app.defaults.CollectionUtils
import app.defaults.StringUtils
import app.result.Outcome
import app.withdraw.BankAccountsWaitingWithdrawUiModel
import app.withdraw.DrawMoneyUiModel
import app.withdraw.WithdrawCancellationUiModel
import app.withdraw.WithdrawRequestsUiModel
import com.teldadex.api.features.account.model.DrawMoneyRequest
import com.teldadex.common.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * dispatcherProvider supplies the io dispatcher that every coroutine here is launched on.
 */
class CashDrawingViewModel(
    private val cashDrawingRepository: CashDrawingRepository,
    private var dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    /**
     * Nullable because launchSubmitUpdate sets null when a success carries no data, so observers
     * must handle null as well as NoneState.
     */
    private val _submitStateFlow = MutableStateFlow<ScreenState?>(
        ScreenState.NoneState,
    )
    val submitStateFlow: StateFlow<ScreenState?> get() = _submitStateFlow

    private val _drawStateFlow = MutableStateFlow<ContentState>(
        ContentState.NoneState,
    )
    val drawStateFlow: StateFlow<ContentState> get() = _drawStateFlow

    private val _infoStateFlow = MutableStateFlow<DataState>(
        DataState.IdleState,
    )
    val infoStateFlow: StateFlow<DataState> get() = _infoStateFlow

    private val _balanceStateFlow = MutableStateFlow<TransferState>(
        TransferState.IdleState,
    )
    val balanceStateFlow: StateFlow<TransferState> get() = _balanceStateFlow

    /**
     * Created with the default replay of zero, so an event emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val eventChannel = MutableSharedFlow<ActionState>()
    val eventFlow: SharedFlow<ActionState> = eventChannel.asSharedFlow()

    /**
     * Stays false until loadSubmitInfo succeeds with a non-null model; it is written from an IO
     * coroutine.
     */
    var drawEnabled = false

    /**
     * Passes months to cancelWithdraw and routes the outcome to drawStateFlow as a
     * WithdrawCancellationUiModel.
     */
    fun loadDrawingAmount(months: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                _drawStateFlow.value = ContentState.LoadingState
                val response = cashDrawingRepository.cancelWithdraw(months)
                // launchDrawUpdate starts its own coroutine, so the catch below covers only the
                // repository call.
                launchDrawUpdate(response)
            } catch (e: Exception) {
                Timber.d(e)
                _drawStateFlow.value = ContentState.ErrorState(null)
            }
        }
    }

    fun submitDrawMoney(requestModel: DrawMoneyRequest) {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                // Emitting Idle first lets a collector clear the previous submission result before
                // the new one arrives.
                eventChannel.emit(ActionState.Idle)
                val response = cashDrawingRepository.drawMoney(requestModel)
                launchEventUpdate(response)
            } catch (e: java.lang.Exception) {
                Timber.d(e)
                eventChannel.emit(ActionState.Error(null))
            }
        }
    }

    /**
     * Two sequential repository calls; an exception from either one ends in the same NO_CONNECTION
     * error.
     */
    fun loadBalance() {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                _balanceStateFlow.value = TransferState.LoadingState
                val response = cashDrawingRepository.fetchBalanceDetail()
                val amounts = cashDrawingRepository.getCachedBankAccounts()
                updateBalanceState(response, amounts)
            } catch (e: java.lang.Exception) {
                // Every thrown exception maps to NO_CONNECTION here, unlike the typed mapping used
                // when the repository returns an ErrorOutcome.
                _balanceStateFlow.value = TransferState.ErrorState(app.balance.ErrorType.NO_CONNECTION)
                Timber.d(e)
            }
        }
    }

    fun loadSubmitInfo() {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                _submitStateFlow.value = ScreenState.LoadingState
                val response = cashDrawingRepository.fetchWaitingWithdrawals()
                launchSubmitUpdate(response)
            } catch (e: Exception) {
                Timber.d(e)
                _submitStateFlow.value = ScreenState.ErrorState(null)
            }
        }
    }

    /**
     * A LoadingOutcome changes nothing, so drawStateFlow keeps the LoadingState set by
     * loadDrawingAmount.
     */
    private fun launchDrawUpdate(responseV3: Outcome<*>) {
        viewModelScope.launch(dispatcherProvider.io) {
            when (responseV3) {
                is Outcome.LoadingOutcome -> {
                }
                is Outcome.SuccessOutcome -> {
                    _drawStateFlow.value = ContentState.SuccessState(responseV3.data as WithdrawCancellationUiModel?)
                    // postValue is used because this runs on the IO dispatcher rather than the
                    // main thread.
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
                is Outcome.ErrorOutcome -> {
                    _drawStateFlow.value = ContentState.ErrorState(responseV3.exception)
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
            }
        }
    }

    /**
     * Unlike the other updaters, this runs directly in the caller's coroutine, so an exception
     * here reaches the catch in loadBalance.
     */
    private fun updateBalanceState(balanceResponse: Outcome<*>, amountListResponse: ArrayList<String>) {
        when (balanceResponse) {
            is Outcome.LoadingOutcome -> _balanceStateFlow.value = TransferState.LoadingState
            is Outcome.SuccessOutcome -> {
                val response = balanceResponse.data as BalanceDetailUiModel?
                val amountList = amountListResponse.mapIndexed { index, s ->
                    AmountHepsiPayModel(index, s, StringUtils.formatTitle(s))
                }
                _balanceStateFlow.value = TransferState.SuccessState(
                    ChangeBalanceModel(response, ArrayList(amountList)),
                )
            }
            is Outcome.ErrorOutcome -> balanceResponse.exception?.let {
                // Translates the common ErrorType into app.balance.ErrorType; only NO_CONNECTION
                // and EMPTY_RESPONSE keep their meaning, and every other type becomes GENERAL.
                when (it.type) {
                    ErrorType.NO_CONNECTION ->
                        _balanceStateFlow.value =
                            TransferState.ErrorState(app.balance.ErrorType.NO_CONNECTION)
                    ErrorType.EMPTY_RESPONSE ->
                        _balanceStateFlow.value =
                            TransferState.ErrorState(app.balance.ErrorType.EMPTY_RESPONSE)
                    else ->
                        _balanceStateFlow.value =
                            TransferState.ErrorState(app.balance.ErrorType.GENERAL)
                }
            }
        }
    }

    /**
     * Delivers the submission result as a one-shot event instead of a held state, so it is not
     * replayed to later collectors.
     */
    private fun launchEventUpdate(responseV3: Outcome<*>) {
        viewModelScope.launch(dispatcherProvider.io) {
            when (responseV3) {
                is Outcome.LoadingOutcome -> {
                }
                is Outcome.SuccessOutcome -> {
                    eventChannel.emit(ActionState.Success(responseV3.data as DrawMoneyUiModel?))
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
                is Outcome.ErrorOutcome -> {
                    eventChannel.emit(ActionState.Error(responseV3.exception))
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
            }
        }
    }

    /**
     * Called only from loadInitialInfo; a success is cast to WithdrawRequestsUiModel.
     */
    private fun launchInfoUpdate(responseV3: Outcome<*>) {
        viewModelScope.launch(dispatcherProvider.io) {
            when (responseV3) {
                is Outcome.LoadingOutcome -> {
                }
                is Outcome.SuccessOutcome -> {
                    _infoStateFlow.value = DataState.SuccessState(responseV3.data as WithdrawRequestsUiModel?)
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
                is Outcome.ErrorOutcome -> {
                    _infoStateFlow.value = DataState.ErrorState(responseV3.exception)
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
            }
        }
    }

    /**
     * Called from loadSubmitInfo; it is the only place drawEnabled is set.
     */
    private fun launchSubmitUpdate(responseV3: Outcome<*>) {
        viewModelScope.launch(dispatcherProvider.io) {
            when (responseV3) {
                is Outcome.LoadingOutcome -> {
                }
                is Outcome.SuccessOutcome -> {
                    val bankAccountsWaitingWithdrawUiModel =
                        responseV3.data as BankAccountsWaitingWithdrawUiModel?
                    // Drawing is only possible when there are bank accounts to draw to
                    if (bankAccountsWaitingWithdrawUiModel != null) {
                        drawEnabled = CollectionUtils.isNotEmpty(bankAccountsWaitingWithdrawUiModel.bankAccounts)
                        _submitStateFlow.value = ScreenState.SuccessState(bankAccountsWaitingWithdrawUiModel)
                    } else {
                        // With no data, drawEnabled keeps whatever value an earlier success gave
                        // it.
                        _submitStateFlow.value = null
                    }
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
                is Outcome.ErrorOutcome -> {
                    _submitStateFlow.value = ScreenState.ErrorState(responseV3.exception)
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
            }
        }
    }

    /**
     * infoStateFlow and balanceStateFlow are left unchanged by a reset.
     */
    fun resetStates() {
        _drawStateFlow.value = ContentState.NoneState
        _submitStateFlow.value = ScreenState.NoneState
    }

    fun loadInitialInfo() {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                // Loading is signalled through the base sessionExpiredEvent, not _infoStateFlow. The
                // catch path sets only the error state and leaves that event as it is.
                sessionExpiredEvent.postValue(LoadingState.LOADING)
                // The bank-account outcome ends up in infoStateFlow through launchInfoUpdate.
                val response = cashDrawingRepository.fetchBankAccounts()
                launchInfoUpdate(response)
            } catch (e: Exception) {
                Timber.d(e)
                _infoStateFlow.value = DataState.ErrorState(null)
            }
        }
    }
}
