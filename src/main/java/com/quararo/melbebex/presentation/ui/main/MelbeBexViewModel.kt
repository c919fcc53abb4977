/*
 * Holds the state for a screen with tabs, a selected coupon id and a member profile, and exposes
 * it to observers as LiveData. Tab choices and dismiss signals go out through setEventValue. The
 * dismiss signal comes from a session listener that exists only once observeSession has registered
 * it. The member profile is fetched only while no value is held: loadMemberProfile reads the
 * current member from sessionManager, collects the use case flow on the IO dispatcher and posts
 * only success outcomes. Coupon id changes are set at once by selectCoupon and clearCouponId.
 */
package com.quararo.melbebex.presentation.ui.main

import app.analytics.DispatcherProvider
import app.analytics.LoginManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.biometric.MemberSession
import melbebex.MelbeBexTab
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.base.BaseViewModel
import app.common.error.ErrorInfo
import app.melbebex.model.GetMemberProfileUiModel
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.postRefresh
import app.ext.setEventValue
import app.helpers.toErrorResponseType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.result.Outcome
import timber.log.Timber
import usecase.GetMemberProfileUseCase

class MelbeBexViewModel(
    private val loginRepository: LoginManager,
    private val getMemberProfileUseCase: GetMemberProfileUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val sessionManager: SessionManager,
    val memberManager:MemberSession

) : BaseViewModel() {


    private val member = sessionManager.member
    private val memberProfile = MutableLiveData<GetMemberProfileUiModel?>()
    val memberProfileLiveData: LiveData<GetMemberProfileUiModel?> = memberProfile


    private val _tabSelectionEvents = SharedViewModel<SingleEvent<MelbeBexTab>>()
    val tabSelectionEvents = _tabSelectionEvents


    private val couponIdData = MutableLiveData<String?>(null)
    val couponIdLiveData: LiveData<String?> = couponIdData

    private val _dismissEvents = SharedViewModel<SingleEvent<Boolean>>()
    val dismissEventsLiveData: SharedViewModel<SingleEvent<Boolean>> = _dismissEvents

    /**
     * Maps login state changes to dismiss events: a logged-in state emits true, LOGIN_CANCEL emits
     * false, and every other state emits nothing, so observers get no event for it.
     */
    private val observer: (SessionManager.LoginState) -> Unit = {
        when {
            it.isLogin() -> _dismissEvents.setEventValue(true)
            it == SessionManager.LoginState.LOGIN_CANCEL -> _dismissEvents.setEventValue(false)
        }
    }

    /**
     * No dismiss events are produced until this call registers the observer with loginRepository.
     */
    fun observeSession() {
      loginRepository.addSessionListener(observer)
    }

    fun clearCouponId() {
        // setValue is the main-thread LiveData setter, so this method and selectCoupon must be
        // called from the main thread.
        couponIdData.setValue(null)
    }

    fun loadMemberProfile() {
        // A non-null profile means an earlier fetch already succeeded, so a second call refreshes
        // instead of fetching again. A missing member or encryptedId makes the method return
        // without launching anything.
        if (memberProfile.value == null) {
            val currentMember = sessionManager.member ?: return
            val profileFlow = getMemberProfileUseCase(currentMember.encryptedId ?: return)
            val scope = viewModelScope
            // Failures are logged and mapped to an error outcome; only a success outcome updates the profile.
            scope.launch(dispatcherProvider.io() + CoroutineExceptionHandler { context, throwable ->
                Timber.d(throwable)
                val outcome: Outcome<GetMemberProfileUiModel> = Outcome.ErrorOutcome(null, ErrorInfo(throwable.toErrorResponseType()))
                scope.launch(context) {
                    when (outcome) {
                        is Outcome.SuccessOutcome -> memberProfile.postValue(outcome.data)
                        is Outcome.ErrorOutcome, is Outcome.LoadingOutcome -> Unit
                    }
                }
            }) {
                // Success values go through postValue because collection runs on the IO
                // dispatcher. If only loading and error outcomes arrive, memberProfile stays null,
                // so the next loadMemberProfile call fetches again.
                profileFlow
                    .catch { throwable ->
                        Timber.d(throwable)
                        val outcome: Outcome<GetMemberProfileUiModel> = Outcome.ErrorOutcome(null, ErrorInfo(throwable.toErrorResponseType()))
                        if (outcome is Outcome.SuccessOutcome) {
                            memberProfile.postValue(outcome.data)
                        }
                    }
                    .collect { outcome ->
                        when (outcome) {
                            is Outcome.SuccessOutcome -> memberProfile.postValue(outcome.data)
                            is Outcome.ErrorOutcome, is Outcome.LoadingOutcome -> Unit
                        }
                    }
            }
        } else {
            // Calls postRefresh on the profile already loaded rather than calling the use case
            // again.
            memberProfile.postRefresh()
        }
    }

    fun selectCoupon(couponId: String?) {
        couponIdData.setValue(couponId)
    }

    fun selectTab(tabOption: MelbeBexTab) {
        _tabSelectionEvents.setEventValue(tabOption)
    }
}
