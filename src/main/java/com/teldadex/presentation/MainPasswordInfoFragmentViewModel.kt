/*
 * Loads the security question from the repository as a flow of Outcome values and exposes the
 * result as two LiveData streams, one for the question and one for errors. loadSecurityQuestion
 * collects on the IO dispatcher, and success() maps each outcome. Loading is ignored, an error
 * with ErrorInfo goes to responseState, a success with data goes to securityQuestion, and a
 * success without data becomes EMPTY_RESPONSE. postValue is used because collection runs off the
 * main thread. Every call starts a new collection without cancelling earlier ones.
 */
package com.teldadex.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.domain.model.SecurityQuestionUiModel
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.finance.domain.MemberSecurityRepository
import app.result.Outcome
import timber.log.Timber

class MainPasswordInfoFragmentViewModel constructor(
  private val repository: MemberSecurityRepository,
  private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

  /**
   * Private mutable holder; the fragment only sees it through the read-only securityQuestion.
   */
  private val securityQuestionState: MutableLiveData<SecurityQuestionUiModel> = MutableLiveData()
  private val _responseState = MutableLiveData<ErrorInfo?>()
  val responseState: LiveData<ErrorInfo?> get() = _responseState

  val securityQuestion: LiveData<SecurityQuestionUiModel>
    get() = securityQuestionState

  fun loadSecurityQuestion() {
    val securityQuestionFlow = repository.getSecurityQuestion()
    val handler = CoroutineExceptionHandler { context, throwable ->
      Timber.d(throwable)

      // Any throwable from the flow is reported as NO_CONNECTION, whatever its cause, and is
      // relaunched in the failing context, without its Job, so it goes through success() like a
      // normal outcome.
      val outcomeEmitError = Outcome.ErrorOutcome<SecurityQuestionUiModel>(null, ErrorInfo(errorType = ErrorType.NO_CONNECTION))
      viewModelScope.launch(context.minusKey(Job)) { success(outcomeEmitError) }
    }
    // The handler is attached here, so a throw inside collect ends this collection and is then
    // turned into an error outcome.
    viewModelScope.launch(dispatcherProvider.io + handler) {
      securityQuestionFlow.collect { response -> success(dataOutcome = response) }
    }
  }

  private fun success(dataOutcome: Outcome<SecurityQuestionUiModel>) {
    when (dataOutcome) {
      is Outcome.LoadingOutcome -> Unit
      is Outcome.ErrorOutcome -> dataOutcome.exception?.let { _responseState.postValue(it) }
      is Outcome.SuccessOutcome -> {
        // also returns the non-null data, so the elvis branch runs only when data is null.
        dataOutcome.data?.also { securityQuestionState.postValue(it) }
          ?: _responseState.postValue(ErrorInfo(errorType = ErrorType.EMPTY_RESPONSE))
      }
    }
  }
}
