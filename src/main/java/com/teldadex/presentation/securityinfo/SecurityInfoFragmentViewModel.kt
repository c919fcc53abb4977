/*
 * Loads the list of security questions and saves a chosen question and answer through repository
 * flows, each collected in a coroutine launched on viewModelScope with the io dispatcher. Loaded
 * lists go to questions and failures go to error, so the view only observes LiveData. An uncaught
 * throwable in either coroutine reaches a handler that logs it, builds a NO_CONNECTION
 * ErrorOutcome and posts it to error from a new coroutine on the same scope.
 */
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import app.finance.domain.MemberSecurityRepository
import com.teldadex.domain.model.SecurityQuestionUiModel

/** The questions' list items are the member security questions. */
typealias LookupItem = SecurityQuestionUiModel

/**
 * Questions and errors reach the view through the questions and error LiveData, posted from
 * dispatcherProvider.io, where the repository flows are collected, and any uncaught exception is reported as a NO_CONNECTION
 * error.
 */
class SecurityInfoFragmentViewModel(
        private val repository: MemberSecurityRepository,
        private val dispatcherProvider: DispatcherProvider)
    : BaseViewModel() {

    var isEditMode: Boolean = false

    /**
     * Both LiveData fields are updated with postValue because collection runs on the io
     * dispatcher, where setValue cannot be called.
     */
    val questions = MutableLiveData<ArrayList<LookupItem>>()
    val error = MutableLiveData<ErrorInfo>()

    var selectedQuestionText: String = ""

    var selectedQuestion: Int = -1

    /** True while the question picker is open. */
    var isLoading: Boolean = false

    /**
     * The flow is obtained before launch, and each call starts a separate collector, so repeated
     * calls run collectors side by side, each posting into the same LiveData.
     */
    fun loadQuestions() {
        // Passing the CoroutineExceptionHandler companion as the key puts this element in the
        // handler slot of the coroutine context.
        val exceptionHandler = LoadExceptionHandler(CoroutineExceptionHandler, viewModelScope, this)
        val loadQuestionsFlow = repository.getSecurityQuestionList()

        viewModelScope.launch(dispatcherProvider.io + exceptionHandler) {
            // LoadingOutcome is ignored, so loading progress is not exposed through questions or
            // error.
            loadQuestionsFlow.collect { outcome ->
                when (outcome) {
                    is Outcome.LoadingOutcome -> {

                    }
                    is Outcome.SuccessOutcome -> {
                        // A success with null data posts nothing, leaving the previously posted
                        // list in place.
                        outcome.data?.let {
                            questions.postValue(it)
                        }
                    }
                    is Outcome.ErrorOutcome -> {
                        outcome.exception?.let { error.postValue(it) }
                    }
                }
            }
        }
    }

    /**
     * A successful save posts nothing; only failures are observable, through error.
     */
    fun saveSecurityQuestion(questionId: Int, currentPassword: String, questionAnswer: String) {
        val requestModel = SaveMemberSecurityQuestionRequestModel(questionId, currentPassword, questionAnswer)
        val exceptionHandler = SaveExceptionHandler(CoroutineExceptionHandler, viewModelScope, this)
        val saveQuestions = repository.saveMemberSecurityQuestion(requestModel)

        viewModelScope.launch(dispatcherProvider.io + exceptionHandler) {
            saveQuestions.collect { outcome ->
                when (outcome) {
                    is Outcome.LoadingOutcome -> {
                    }
                    is Outcome.SuccessOutcome -> {
                    }
                    is Outcome.ErrorOutcome -> {
                        outcome.exception?.let { error.postValue(it) }
                    }
                }
            }
        }
    }

    // Reports a failed load as a connection error.
    private class LoadExceptionHandler(key: CoroutineContext.Key<*>, private val scope: CoroutineScope, private val model: SecurityInfoFragmentViewModel)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)

            // The ErrorOutcome has null data and an ErrorInfo of type NO_CONNECTION, so the when
            // below always takes the error branch.
            val outcome: Outcome<ArrayList<LookupItem>> = Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))

            // Removing the failed coroutine's Job lets the new coroutine take the scope's Job as
            // parent while keeping the io dispatcher and this handler from the failed context.
            scope.launch(context.minusKey(Job)) {
                when (outcome) {
                    is Outcome.LoadingOutcome -> {

                    }
                    is Outcome.SuccessOutcome -> {
                        outcome.data?.let {
                            model.questions.postValue(it)
                        }
                    }
                    is Outcome.ErrorOutcome -> {
                        outcome.exception?.let { model.error.postValue(it) }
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

            // Void? is used because a save carries no result data, only success or failure.
            val outcome: Outcome<Void?> = Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))

            // Same reposting as in LoadExceptionHandler: without the failed Job, the launch is
            // parented to the scope's Job.
            scope.launch(context.minusKey(Job)) {
                when (outcome) {
                    is Outcome.LoadingOutcome -> {
                    }
                    is Outcome.SuccessOutcome -> {
                    }
                    is Outcome.ErrorOutcome -> {
                        // Only this branch can match here, so every caught save failure reaches
                        // the view as a NO_CONNECTION error.
                        outcome.exception?.let { model.error.postValue(it) }
                    }
                }
            }
        }
    }
}
