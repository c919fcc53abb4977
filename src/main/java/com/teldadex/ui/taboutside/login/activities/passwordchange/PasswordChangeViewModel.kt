/*
 * Drives the security-question step of a password change. It first asks the repository for the
 * member's stored question, and falls back to fetching the list of questions to choose from when
 * the result is null, has empty text, or is an EMPTY_RESPONSE error. Both loads collect repository
 * results in viewModelScope on the provider's dispatcher and turn each Outcome into the shared
 * state LiveData through postValue. The chosen question, dialog visibility and typed answer are
 * held here for the view. Exceptions thrown during either load go to a private handler that logs
 * them and posts ERROR.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.finance.domain.MemberSecurityRepository
import app.result.Outcome
import com.teldadex.domain.model.SecurityQuestionUiModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class PasswordChangeViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val passwordInfoRepository: MemberSecurityRepository
) :
    ViewModel() {
    private val mutableSecurityQuestions = MutableLiveData<ArrayList<SecurityQuestionUiModel>>()
    val questions: LiveData<ArrayList<SecurityQuestionUiModel>> get() = mutableSecurityQuestions

    private val mutableSelectedQuestion = MutableLiveData<SecurityQuestionUiModel>()
    val selectedQuestion: LiveData<SecurityQuestionUiModel> get() = mutableSelectedQuestion

    private val mutableDialogOpen = MutableLiveData(false)
    val dialogOpen: LiveData<Boolean> get() = mutableDialogOpen

    /**
     * A plain var, not observable; the view writes and reads it directly.
     */
    var answer: String = ""

    fun selectQuestion(questionModel: SecurityQuestionUiModel) {
        mutableSelectedQuestion.value = questionModel
    }

    fun setDialogOpen(isOpen: Boolean) {
        mutableDialogOpen.value = isOpen
    }

    private val mutableState = MutableLiveData<LoadingState>()
    val state: LiveData<LoadingState> get() = mutableState

    fun loadSecurityQuestion() {
        // The repository call runs on the caller's thread; only collection moves to the dispatcher
        // below.
        val result = passwordInfoRepository.getSecurityQuestion()
        // Adding the handler to the launch context means an exception thrown while collecting ends
        // in the ERROR state.
        viewModelScope.launch(
            dispatcherProvider.getDispatcher() +
                    SecurityQuestionExceptionHandler(viewModelScope, this@PasswordChangeViewModel)
        ) {
            result.collect { state ->
                when (state) {

                    is Outcome.SuccessOutcome -> {
                        // no stored question yet: fall back to the list of questions to choose from
                        if (state.data == null) {
                            loadQuestions()
                        } else
                            if ((state.data as SecurityQuestionUiModel).questionText.isEmpty()) {
                                // An empty questionText counts as no stored question, the same as
                                // null data.
                                loadQuestions()
                            } else {
                                // COMPLETE is posted here only when a stored question with text
                                // exists; the questions list is left unset in that case.
                                mutableState.postValue(LoadingState.COMPLETE)

                            }
                    }
                    is Outcome.ErrorOutcome -> {
                        // ERROR is posted even for EMPTY_RESPONSE, so state shows ERROR until
                        // loadQuestions posts its own result; other error types stop here.
                        mutableState.postValue(LoadingState.ERROR)
                        if (state.exception?.type == ErrorType.EMPTY_RESPONSE) {
                            loadQuestions()
                        }
                    }
                    is Outcome.LoadingOutcome -> {
                        mutableState.postValue(LoadingState.LOADING)
                    }

                }

            }
        }
    }

    /**
     * Called only from the stored-question path above. It starts a separate coroutine whose states
     * overwrite the same state LiveData.
     */
    private fun loadQuestions() {
        val result = passwordInfoRepository.getSecurityQuestionList()
        viewModelScope.launch(
            dispatcherProvider.getDispatcher() +
                    LoadQuestionsExceptionHandler(viewModelScope, this@PasswordChangeViewModel)
        ) {
            result.collect { state ->
                when (state) {

                    is Outcome.SuccessOutcome -> {
                        // Null data leaves any earlier list in place, but COMPLETE is still posted
                        // below.
                        state.data?.let {
                            mutableSecurityQuestions.postValue(it)

                        }
                        mutableState.postValue(LoadingState.COMPLETE)

                    }
                    is Outcome.ErrorOutcome -> {
                        mutableState.postValue(LoadingState.ERROR)
                    }
                    is Outcome.LoadingOutcome -> {

                    }

                }

            }
        }
    }

    /**
     * Handler for loadSecurityQuestion; its coroutine posts ERROR and may call loadQuestions
     * depending on the error type it builds.
     */
    private class SecurityQuestionExceptionHandler(private val scope: CoroutineScope,
                             private val model: PasswordChangeViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)
            // we are in background thread here, thus we need to update live data value using postValue
            val failure: Outcome.ErrorOutcome<Any> = Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
            // Removing the Job key makes the new coroutine a child of viewModelScope's Job rather
            // than of the coroutine that just failed, while keeping the dispatcher and this
            // handler.
            scope.launch(context.minusKey(Job)) {
                model.mutableState.postValue(LoadingState.ERROR)
                if (failure.exception?.type == ErrorType.EMPTY_RESPONSE) {
                    model.loadQuestions()
                }
            }
        }
    }

    /**
     * Handler for loadQuestions; on any exception it logs and posts ERROR, with no fallback load.
     */
    private class LoadQuestionsExceptionHandler(
        private val scope: CoroutineScope,
        private val model: PasswordChangeViewModel,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)
            // we are in background thread here, thus we need to update live data value using postValue
            val failure: Outcome.ErrorOutcome<Any> = Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
            scope.launch(context.minusKey(Job)) {
                model.mutableState.postValue(LoadingState.ERROR)
            }
        }
    }
}
