package com.teldadex.presentation.securityinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.result.Outcome
import com.teldadex.api.features.member.model.SaveMemberSecurityQuestionRequestModel
import com.teldadex.common.ui.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import app.finance.domain.MemberSecurityRepository

/**
 * Questions and errors reach the view only through the read-only getters. Repository flows are
 * collected on dispatcherProvider.io, and any uncaught exception is reported as a NO_CONNECTION
 * error.
 */
class SecurityInfoFragmentViewModel(
        private val repository: MemberSecurityRepository,
        private val dispatcherProvider: DispatcherProvider)
    : BaseViewModel() {

    var isEditMode: Boolean = false

    private val questions = MutableLiveData<ArrayList<LookupItem>>()
    private val error = MutableLiveData<ErrorInfo>()

    var selectedQuestionText: String = ""

    var selectedQuestionId: Int = -1

    fun loadQuestions() {
        // Keyed by the CoroutineExceptionHandler key, so it takes the handler slot in this
        // coroutine's context.
        val exceptionHandler = LoadExceptionHandler(CoroutineExceptionHandler, viewModelScope, this)
        val loadQuestionsFlow = repository.getSecurityQuestionList()

        viewModelScope.launch(dispatcherProvider.io + exceptionHandler) {
            loadQuestionsFlow.collect { outcome ->
                when (outcome) {
                    is Outcome.Loading -> {

                    }
                    is Outcome.Success -> {
                        // A success with null data leaves the previously published list in place.
                        outcome.data?.let {
                            questions.value = it
                        }
                    }
                    is Outcome.Error -> {
                        // An error without ErrorInfo publishes nothing.
                        outcome.exception?.let { error.value = it }
                    }
                }
            }
        }
    }

    fun getQuestions(): LiveData<ArrayList<LookupItem>> {
        return questions
    }

    fun getError(): LiveData<ErrorInfo> {
        return error
    }

    /**
     * Loading and Success are ignored, so the view learns only of failures. They go to the same
     * error LiveData that loading uses.
     */
    fun saveSecurityQuestion(questionId: Int, currentPassword: String, questionAnswer: String) {
        val requestModel = SaveMemberSecurityQuestionRequestModel(questionId, currentPassword, questionAnswer)
        val exceptionHandler = SaveExceptionHandler(CoroutineExceptionHandler, viewModelScope, this)
        val saveQuestions = repository.saveMemberSecurityQuestion(requestModel)

        viewModelScope.launch(dispatcherProvider.io + exceptionHandler) {
            saveQuestions.collect { outcome ->
                when (outcome) {
                    is Outcome.Loading -> {
                    }
                    is Outcome.Success -> {
                    }
                    is Outcome.Error -> {
                        outcome.exception?.let { error.value = it }
                    }
                }
            }
        }
    }

    // Reports a failed load as a connection error.
    private class LoadExceptionHandler(key: CoroutineContext.Key<*>, private val scope: CoroutineScope, private val model: SecurityInfoFragmentViewModel)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Every exception type, whatever its cause, ends up shown as NO_CONNECTION; only this
            // log keeps the real exception.
            Timber.d(exception)

            // Always an Error with null data, so only the Error branch below ever runs.
            val outcome: Outcome<ArrayList<LookupItem>> = Outcome.Error(null, ErrorInfo(ErrorType.NO_CONNECTION))

            scope.launch(context) {
                when (outcome) {
                    is Outcome.Loading -> {

                    }
                    is Outcome.Success -> {
                        outcome.data?.let {
                            model.questions.value = it
                        }
                    }
                    is Outcome.Error -> {
                        outcome.exception?.let { model.error.value = it }
                    }
                }
            }
        }
    }

    // Reports a failed save as a connection error.
    private class SaveExceptionHandler(key: CoroutineContext.Key<*>, private val scope: CoroutineScope, private val model: SecurityInfoFragmentViewModel)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)

            // The Void? type only matches the save flow's outcome; no data is ever read from it.
            val outcome: Outcome<Void?> = Outcome.Error(null, ErrorInfo(ErrorType.NO_CONNECTION))

            scope.launch(context) {
                when (outcome) {
                    is Outcome.Loading -> {
                    }
                    is Outcome.Success -> {
                    }
                    is Outcome.Error -> {
                        outcome.exception?.let { model.error.value = it }
                    }
                }
            }
        }
    }
}
