/*
 * Drives a bank-account screen through two separate flows. submitBankAccount checks connectivity,
 * posts Loading to the LiveData state, asks the data source to add or update the account, and maps
 * the StatusInfo reply to Success or Error. loadBankAccounts runs on the IO dispatcher, sets the
 * StateFlow to Loading, fetches the list, and maps the outcome to Success or Error, posting
 * COMPLETE to the base class's sessionExpiredEvent in both mapped branches. A thrown exception in
 * either flow is logged and becomes an Error with no ErrorInfo.
 */
package com.teldadex.ui.taboutside.myaccount.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldadex.api.features.account.model.MemberBankAccountRequestModel
import com.teldadex.api.features.account.model.StatusInfo
import com.teldadex.common.ui.base.BaseViewModel
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.ext.isNetworkAvailable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.base.viewmodel.LoadingState
import app.balance.data.BankAccountDataSource
import app.balance.data.CashDrawingRepository
import app.result.Outcome
import com.teldadex.ui.taboutside.myaccount.changebalance.domain.BankAccountUiModel
import timber.log.Timber

class UpdateAccountActivityViewModel(
    private val updateAccountInformationRepository: BankAccountDataSource,
    private val cashDrawingRepository: CashDrawingRepository,
    private var dispatcherProvider: DispatcherProvider,
    val context: Context
  ) : BaseViewModel() {
  /**
   * Written with postValue, so updates can come from any thread; starts at Idle.
   */
  private val mutableState = MutableLiveData<UiState>(UiState.Idle)
  val state: LiveData<UiState> = mutableState

  /**
   * The type is nullable because a success outcome whose data is null is mapped to null rather
   * than to a state.
   */
  private val mutableBankListState = MutableStateFlow<BankListState?>(BankListState.Initial)
  private val bankListState: StateFlow<BankListState?> = mutableBankListState
  /**
   * Exposes the same state as LiveData; asLiveData collects the flow only while it has active
   * observers.
   */
  val bankListLiveData = bankListState.asLiveData()

  private fun handleAddOrUpdateResponse(addOrUpdateResponse: Outcome<*>) {
    when (addOrUpdateResponse) {
      is Outcome.SuccessOutcome -> {
        // The cast throws if data is not a StatusInfo, which the catch in submitBankAccount turns
        // into an Error.
        val status = (addOrUpdateResponse.data as StatusInfo?)?.status
        val message = (addOrUpdateResponse.data as StatusInfo?)?.message
        val code = (addOrUpdateResponse.data as StatusInfo?)?.code

        // All three fields must be present for Success; for example, a reply with a status but a
        // null message becomes an Error carrying the outcome's exception field.
        if (status != null && message != null && code != null) {
          mutableState.postValue(UiState.Success(status, message, code))
        } else {
          mutableState.postValue(UiState.Error(error = addOrUpdateResponse.exception))
        }
      }

      is Outcome.ErrorOutcome -> {
        mutableState.postValue(UiState.Error(error = addOrUpdateResponse.exception))
      }

      is Outcome.LoadingOutcome -> {}

    }
  }

  private fun handleBankListResponse(responseV3: Outcome<*>) {
    when (responseV3) {
      is Outcome.SuccessOutcome -> {
        // A null list yields a null state, not a Success with an empty list.
        mutableBankListState.update {
          (responseV3.data as List<BankAccountUiModel>?)?.let { BankListState.Success(data = it) }
        }
        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
      }

      is Outcome.ErrorOutcome -> {
        mutableBankListState.update { BankListState.Error(error = responseV3.exception) }
        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
      }

      is Outcome.LoadingOutcome -> {}
    }
  }

  fun submitBankAccount(
    bankAccountRequestModel: MemberBankAccountRequestModel
  ) {
    // No dispatcher is given, so this runs on viewModelScope's default dispatcher.
    viewModelScope.launch() {
      try {
        // With no network, no request is made and the state goes straight to a NO_CONNECTION
        // Error, skipping Loading.
        if (!context.isNetworkAvailable()) {
          mutableState.postValue(
            UiState.Error(
              ErrorInfo(
                message = "",
                code = null,
                errorType = ErrorType.NO_CONNECTION
              )
            )
          )
          return@launch
        }
        mutableState.postValue(UiState.Loading)
        val addOrUpdateResponse =
          updateAccountInformationRepository.addOrUpdateBankAccount(model = bankAccountRequestModel)
        handleAddOrUpdateResponse(addOrUpdateResponse = addOrUpdateResponse)
      } catch (e: Exception) {
        Timber.d(e)
        mutableState.postValue(UiState.Error(error = null))
      }
    }
  }

  fun loadBankAccounts() {
    // The work runs on the IO dispatcher from dispatcherProvider; StateFlow update and postValue
    // can both be called off the main thread.
    viewModelScope.launch(dispatcherProvider.io()) {
      try {
        // Emit loading state
        mutableBankListState.update { BankListState.Loading }

        val responseV3 = cashDrawingRepository.fetchBankAccountList()

        // Handle the response
        handleBankListResponse(responseV3 = responseV3)
      } catch (e: Exception) {
        // An exception from the fetch or the handler ends here as an Error with no ErrorInfo.
        Timber.d(e)
        // Emit an error state if the request fails
        mutableBankListState.update { BankListState.Error(error = null) }
      }
    }
  }
}
