/*
 * Submits a member's password change and reports failures through result. changePassword builds a
 * SavePasswordRequestModel, obtains a flow from the repository, and collects it on the IO
 * dispatcher in viewModelScope. Only ErrorOutcome values that carry a non-null exception are
 * posted; success and loading post nothing. An exception thrown while collecting goes to
 * expHandler, which posts a NO_CONNECTION error instead.
 */
package com.teldadex.presentation.passwordinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldadex.api.features.member.model.SavePasswordRequestModel
import com.teldadex.common.ui.base.BaseViewModel
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.finance.domain.MemberSecurityRepository
import app.result.Outcome
import timber.log.Timber

class PasswordInfoViewModel(private val repository: MemberSecurityRepository, private val dispatcherProvider: DispatcherProvider) :
    BaseViewModel() {
    /**
     * Written only inside this class, while observers read it through the read-only result.
     */
    private val resultLiveData = MutableLiveData<ErrorInfo>()

    val result: LiveData<ErrorInfo>
        get() = resultLiveData


    fun changePassword(tcNo: String, oldPassword: String, newPassword: String, newPasswordRepeat: String) {

        val requestModel = SavePasswordRequestModel(tcNo, oldPassword, newPassword, newPasswordRepeat)

        val flow = repository.savePassword(requestModel)
        // Each call creates its own handler and coroutine, so repeated calls run side by side and
        // each one posts its own errors.
        val expHandler = CoroutineExceptionHandler { context, exception ->
            Timber.d(exception)
            val error = ErrorInfo(ErrorType.NO_CONNECTION)
            val result = Outcome.ErrorOutcome<Void>(null, error)
            // Relaunches with the failing coroutine's context, which includes the IO dispatcher
            // and this handler, but not its Job.
            viewModelScope.launch(context.minusKey(Job)) {
                result.exception?.let { resultLiveData.postValue(it) }
            }
        }
        // Including expHandler in the context lets a failure inside savePassword's flow reach it
        // rather than going to the default uncaught handler.
        viewModelScope.launch(dispatcherProvider.io() + expHandler) {
            flow.collect { result ->
                when (result) {
                    is Outcome.SuccessOutcome -> {

                    }
                    is Outcome.LoadingOutcome -> {

                    }
                    is Outcome.ErrorOutcome -> {

                        // postValue is needed because this runs on the IO dispatcher, not the main
                        // thread.
                        result.exception?.let { resultLiveData.postValue(it) }
                    }
                }

            }
        }
    }

}
