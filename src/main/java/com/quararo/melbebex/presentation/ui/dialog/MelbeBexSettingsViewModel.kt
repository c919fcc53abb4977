/*
 * Runs three repository flows (settings update, follow and unfollow) and turns their Outcome
 * values into LiveData for a dialog. Each public method launches on the provider's coroutine
 * context, asks the repository for a flow, and collects it in a child coroutine. If that flow
 * throws, the shared handler logs the failure and pushes a NO_CONNECTION error through the same
 * collector. Errors from all three operations land in one shared error LiveData. Each success sets
 * its own Boolean, and loading outcomes change nothing.
 */
package com.quararo.melbebex.presentation.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.melbebex.MelbeBexFeedSource
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.result.Outcome
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class MelbeBexSettingsViewModel(
    private val repository: MelbeBexFeedSource,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel () {

    /**
     * Shared by all three operations, so observers cannot tell which call failed, and a later
     * error replaces an earlier one.
     */
    private val errorState = MutableLiveData<ErrorInfo>()
    val errorLiveData : LiveData<ErrorInfo> = errorState

    /**
     * Only ever posted as true. LiveData keeps its last value, so an observer that subscribes
     * later still receives true.
     */
    private val settingsSaved = MutableLiveData<Boolean>()
    fun getSettingsSaved(): LiveData<Boolean> = settingsSaved

    private val unfollowed = MutableLiveData<Boolean>()
    fun getUnfollowed() : LiveData<Boolean> = unfollowed

    private val followed = MutableLiveData<Boolean>()
    fun getFollowed() : LiveData<Boolean> = followed

    fun updateSettings(feedId: String, commentPrivacyLevel: Int) {
        viewModelScope.launch (dispatcherProvider.getCoroutineContext()) {
            val feedPage = repository.getFeedPage (feedId, commentPrivacyLevel)
            // Any failure while collecting is reported as a no-connection error
            val handler = CoroutineExceptionHandler { context, throwable ->
                Timber.d(throwable)
                // The throwable is only logged. Every failure becomes an error with null data and
                // NO_CONNECTION, so the specific cause never reaches the UI.
                val error = Outcome.ErrorOutcome<Boolean>(null, ErrorInfo(ErrorType.NO_CONNECTION))
                // Emits through a new collector from the same factory, so the error reaches
                // errorState just as a repository error would.
                launch(context) {
                    updateSettingsOutcomeCollector().emit(error)
                }
            }
            // The handler is added to this child's context, and catch sends upstream flow
            // exceptions straight to it instead of rethrowing them.
            launch(dispatcherProvider.getCoroutineContext() + handler) {
                feedPage.catch { throwable -> handler.handleException(coroutineContext, throwable) }
                    .collect(updateSettingsOutcomeCollector())
            }
        }
    }

    fun follow (feedId: String) {
        viewModelScope.launch (dispatcherProvider.getCoroutineContext()) {
            val feed = repository.getFeedByTag (feedId)
            // Any failure while collecting is reported as a no-connection error
            val handler = CoroutineExceptionHandler { context, throwable ->
                Timber.d(throwable)
                val error = Outcome.ErrorOutcome<Boolean>(null, ErrorInfo(ErrorType.NO_CONNECTION))
                launch(context) {
                    followOutcomeCollector().emit(error)
                }
            }
            launch(dispatcherProvider.getCoroutineContext() + handler) {
                feed.catch { throwable -> handler.handleException(coroutineContext, throwable) }
                    .collect(followOutcomeCollector())
            }
        }
    }

    fun unfollow (feedId: String) {
        viewModelScope.launch (dispatcherProvider.getCoroutineContext()) {
            val feed = repository.getFeed (feedId)
            // Any failure while collecting is reported as a no-connection error
            val handler = CoroutineExceptionHandler { context, throwable ->
                Timber.d(throwable)
                val error = Outcome.ErrorOutcome<Boolean>(null, ErrorInfo(ErrorType.NO_CONNECTION))
                launch(context) {
                    unfollowOutcomeCollector().emit(error)
                }
            }
            launch(dispatcherProvider.getCoroutineContext() + handler) {
                feed.catch { throwable -> handler.handleException(coroutineContext, throwable) }
                    .collect(unfollowOutcomeCollector())
            }
        }
    }

    /**
     * A new collector is built on every call but holds no state; all instances write to the same
     * LiveData fields. An ErrorOutcome whose exception is null posts nothing.
     */
    private fun updateSettingsOutcomeCollector() = FlowCollector<Outcome<Boolean>> { outcome ->
        when (outcome) {
            is Outcome.ErrorOutcome -> {
                outcome.exception?.let { errorInfo ->
                    errorState.postValue(errorInfo)
                }
            }
            is Outcome.SuccessOutcome -> {
                // postValue is used because collection runs on the provider's context, which may
                // not be the main thread.
                settingsSaved.postValue(true)
            }
            is Outcome.LoadingOutcome -> {

            }
        }
    }

    /**
     * Behaves like the settings collector, but a success sets followed.
     */
    private fun followOutcomeCollector() = FlowCollector<Outcome<Boolean>> { outcome ->
        when (outcome) {
            is Outcome.ErrorOutcome -> {
                outcome.exception?.let { errorInfo ->
                    errorState.postValue(errorInfo)
                }
            }
            is Outcome.SuccessOutcome -> {
                followed.postValue(true)
            }
            is Outcome.LoadingOutcome -> {

            }
        }
    }
    /**
     * Behaves like the settings collector, but a success sets unfollowed.
     */
    private fun unfollowOutcomeCollector() = FlowCollector<Outcome<Boolean>> { outcome ->
        when (outcome) {
            is Outcome.ErrorOutcome -> {
                outcome.exception?.let { errorInfo ->
                    errorState.postValue(errorInfo)
                }
            }
            is Outcome.SuccessOutcome -> {
                unfollowed.postValue(true)
            }
            is Outcome.LoadingOutcome -> {

            }
        }
    }
}
