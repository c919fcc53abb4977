/*
 * Runs member login for the app and spreads the resulting session state to callers, screens and
 * the auth interceptor. Interactive logins go through login(), which enqueues a request whose
 * callback saves the session and chooses a follow-up screen, while checkLoginStatus() and
 * handleUnauthorized() run the blocking autoLogin() and turn its exceptions into login states and
 * login screens. Results reach one-shot callbacks in stateCallbacks, long-lived listeners in
 * sessionCallbacks, the stateSubject loading stream and the tracked activities and fragments.
 * Paths that wait for a user step call interceptor.waitForAuth(), and every path that reaches an
 * outcome calls interceptor.notifyWaiters().
 */
package com.teldadex.common.repository

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.analytics.LoginManager
import app.analytics.MainThreadRunner
import app.analytics.RegistrationFlowHelper
import app.auth.biometric.AuthState
import app.auth.biometric.BiometricAuthenticator
import app.auth.biometric.MemberSession
import app.base.viewmodel.LoadingState
import app.defaults.DimensionUtils
import app.helpers.subscribeWithCallbacks
import app.network.ApiCallFactory
import app.network.ApiCallback
import app.network.AppNavigator
import app.network.ClientPreferences
import app.network2.AuthInterceptor
import preferences.PreferencesHelper
import throttle.ExpiryChecker
import analytics.events.TokenStatus
import api.notification.NotificationApi
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.managers.LoginType
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.member.model.DeviceInfo
import com.teldadex.api.features.member.model.GetUnsafePasswordResponse
import com.teldadex.api.features.member.model.LoginRequest
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.api.features.settings.model.MemberProfessionStatus
import com.teldadex.common.util.DeviceInfoFactory
import com.newrelic.agent.android.NewRelic
import favorites.EventFavoriteHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.CaptchaRequiredException
import login.LoginException
import login.VerifyBiometricException
import navigation2.FragmentNavigationListener
import member.MemberApi
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Acts as the interceptor's unauthorized callback and as the LoginManager. The init block attaches
 * it to the process lifecycle as an observer.
 */
class LoginRepositoryImpl(
    private val context: Context,
    private val appDataProvider: ClientPreferences,
    private val appNavigator: AppNavigator,
    private val webApi: ApiCallFactory,
    private val notificationApi: NotificationApi,
    private val sharedPref: SharedPreferences,
    private val interceptor: AuthInterceptor,
    private val sessionManager: SessionManager,
    private val memberManager: MemberSession,
    private val appSpecsUtil: AppSpecRepository,
    private val telnenixRepository: TelnenixNavigator,
    private val memberApi: MemberApi,
    private val commonNavigator: FragmentNavigationListener,
    private val notificationRepository: RegistrationFlowHelper,
    private val analyticsUtil: AnalyticsUtil,
    private val timeChecker: ExpiryChecker,
    private val biometricPromptManager: BiometricAuthenticator,
    private val dispatcherProvider: DispatcherProvider
) : AuthInterceptor.UnauthorizedCallback, LifecycleObserver, LoginManager {

    /**
     * One-shot callbacks from checkLoginStatus, held weakly. notifyStateCallbacks drops entries
     * whose lambda was collected, and with isDispose=true it removes each one after firing it.
     */
    private val stateCallbacks: Vector<WeakReference<(SessionManager.LoginState) -> Unit>> = Vector()
    /**
     * Long-lived listeners from addStateChangeListener. Nothing here removes them;
     * notifySessionState skips those whose referent was collected.
     */
    private val sessionCallbacks = Vector<WeakReference<(SessionManager.LoginState) -> Unit>>()

    /**
     * Starts at IDLE. login() pushes LOADING, and its callback later pushes ERROR or COMPLETE; a
     * BehaviorSubject replays the latest value to each new subscriber.
     */
    private val stateSubject: BehaviorSubject<LoadingState> = BehaviorSubject.createDefault(LoadingState.IDLE)

    override fun getStateSubject(): BehaviorSubject<LoadingState> {
        return stateSubject
    }

    /**
     * Built with the same sessionManager, so a resumed fragment reads the live loginState rather
     * than a copy.
     */
    private val activityTracker = ActivityTracker(sessionManager, memberApi, commonNavigator)

    /**
     * Wiring runs once per instance: the interceptor routes unauthorized responses to
     * handleUnauthorized, and every session state change fans out in a fixed order.
     */
    init {
        interceptor.setUnauthorizedCallback(this)
        interceptor.setSessionManager(sessionManager)
        sessionManager.setLoginStateListener { sessionState: SessionManager.LoginState ->
            notifyStateCallbacks(sessionState, false)
            MainThreadRunner.runOnMainThread { notifySessionState(sessionState) }
            // The notification registration and the token upload run only for login states, not
            // for failures or cancels.
            if (sessionState.isLogin()) {
                //Send token information to Telnenix.
                notificationRepository
                    .register(context, sharedPref, memberManager, sessionManager, notificationApi)
                telnenixRepository.sendFirebaseTokenToTelnenix(null)
            }
            // The tracker pushes the new state to listeners first; the redirect flag set next is
            // consumed by the next tryRedirect, on resume or right after autoLogin.
            activityTracker.notifyLoginState(sessionState)
            if (sessionState.isLogin()) {
                activityTracker.markPendingRedirect()
                // lastLoginTime lives in the companion, so all instances share it;
                // EventFavoriteHelper receives the same Date object.
                lastLoginTime = Date()
                EventFavoriteHelper.setLastLoginTime(lastLoginTime)
            }
        }
        // The lifecycle library requires addObserver to be called on the main thread, so this
        // class must be constructed there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Keeps weak lists of activities and fragments that implement LoginStateListener and pushes
     * login state to them. After a login it runs a cancellation-status check on the next
     * FragmentActivity to resume, and it fires a registered callback when an activity of a
     * registered class is destroyed.
     */
    class ActivityTracker(
        val sessionManager: SessionManager,
        private val memberApi: MemberApi,
        private val commonNavigator: FragmentNavigationListener
    ) : Application.ActivityLifecycleCallbacks {

        /**
         * Set by markPendingRedirect after a login and cleared inside tryRedirect's main-thread
         * task, so the check runs once per login.
         */
        private var pendingRedirect = false

        /**
         * At most one callback per activity class, so registering the same class again replaces
         * the earlier callback. onActivityDestroyed removes the callback and invokes it once.
         */
        private val redirects = ConcurrentHashMap<Class<*>, () -> Unit>()
        /**
         * Kept in insertion order, so getCurrentActivity returns the earliest-created tracked
         * activity that is still registered.
         */
        private val activityListeners = Vector<WeakReference<Any>>()
        private val fragmentListeners = Vector<WeakReference<Any>>()

        fun markPendingRedirect() {
            pendingRedirect = true
        }

        /**
         * Queries isInCancellationProcess on the io scheduler and handles the result on the main
         * thread. Only a true payload calls onBackStackChanged with the activity; null or false
         * does nothing.
         */
        private fun loadCancellationStatus(activity: FragmentActivity) {
            val single = memberApi.isInCancellationProcess()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doAfterTerminate { }

            single.subscribeWithCallbacks(
                { response: BaseModel<*> ->
                    val body = response.data as Boolean?

                    if (body != null && body) {
                        commonNavigator.onBackStackChanged(activity)
                    }
                })
        }

        /**
         * Passing true to registerFragmentLifecycleCallbacks also reports nested child fragments,
         * so fragments at any depth are tracked.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is SessionManager.LoginStateListener) {
                activityListeners.add(WeakReference<Any>(activity))
            }

            if (activity is FragmentActivity) {
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
                        if (fragment is SessionManager.LoginStateListener) {
                            fragmentListeners.add(WeakReference<Any>(fragment))
                        }
                    }

                    // Pushes the current state on every resume, so a fragment that was in the
                    // background still sees changes it missed.
                    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                        if (fragment is SessionManager.LoginStateListener) {
                            MainThreadRunner.runOnMainThread { (fragment as SessionManager.LoginStateListener).onLoginStateChanged(sessionManager.loginState) }
                        }

                        // Builds the NewRelic interaction name from class names. For a fragment C
                        // inside parent P it becomes "C > P"; without a parent, the break leaves
                        // only C's name.
                        var title = fragment.javaClass.name

                        var currentFragment: Fragment = fragment
                        while (currentFragment != fragment.parentFragment) {
                            currentFragment =
                                if (currentFragment.parentFragment != null) currentFragment.parentFragment!! else break
                            title = title + (" > " + currentFragment::class.java.name)
                        }
                        NewRelic.setInteractionName(title)
                    }

                    // Removal compares the weak referents, so only this fragment's entry goes.
                    override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
                        if (fragment is SessionManager.LoginStateListener) {
                            fragmentListeners.removeAll { it.get() == fragment }
                        }
                    }
                }, true)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            tryRedirect(activity)
        }

        /**
         * This is how the login screens registered through openLogin report back: destroying an
         * activity of that class runs its callback, which fires the one-shot state callbacks.
         */
        override fun onActivityDestroyed(activity: Activity) {
            activityListeners.removeAll { it.get() == activity }
            redirects.remove(activity::class.java)?.invoke()
        }

        /**
         * Returns null when no listener activity is tracked or the earliest one has been
         * collected.
         */
        fun getCurrentActivity(): Activity? {
            return activityListeners.firstOrNull()?.get() as Activity?
        }

        /**
         * Activities and fragments are notified separately, each through a task posted to the main
         * thread. A referent that was collected becomes null and is skipped by the safe call.
         */
        fun notifyLoginState(sessionState: SessionManager.LoginState) {
            // filterIsInstance copies the list, so the loop walks a snapshot of the activity list.
            val list = activityListeners.filterIsInstance<WeakReference<*>>()
            for (i in list) {
                try {
                    MainThreadRunner.runOnMainThread {
                        (i.get() as SessionManager.LoginStateListener?)?.onLoginStateChanged(sessionState)
                    }
                } catch (t: Exception) {
                    Timber.d(t)
                }
            }

            for (i in fragmentListeners) {
                try {
                    MainThreadRunner.runOnMainThread {
                        (i.get() as SessionManager.LoginStateListener?)?.onLoginStateChanged(sessionState)
                    }
                } catch (t: Exception) {
                    Timber.d(t)
                }
            }
        }

        /**
         * Does nothing unless a login marked a pending redirect and the activity is a
         * FragmentActivity. autoLogin calls this directly because an activity that is already
         * resumed gets no new onActivityResumed.
         */
        @Synchronized
        fun tryRedirect(activity: Activity) {
            if (pendingRedirect && activity is FragmentActivity) {
                try {
                    MainThreadRunner.runOnMainThread {
                        pendingRedirect = false
                        loadCancellationStatus(activity)
                    }
                } catch (t: Exception) {
                    Timber.d(t)
                }
            }
        }

        /**
         * The class is only a key. Nothing here starts the activity; the callback fires when an
         * activity of that class is destroyed.
         */
        fun registerRedirect(clazz: Class<*>, cb: () -> Unit) {
            redirects[clazz] = cb
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStopped(activity: Activity) {}
    }

    /**
     * Returns the same tracker that the init block's state listener notifies.
     */
    override fun getActivityTracker(): ActivityTracker {
        return activityTracker
    }

/**
 * Privates
 */

    private fun hideKeyboard() {
        appNavigator.hideKeyboard()
    }

    private fun scrollToPosition(hasUnsafePassword: Int, sibTypeId: Int) {
        appNavigator.scrollToPosition(hasUnsafePassword, sibTypeId)
    }

    private fun openRegisterScreen() {
        appNavigator.openRegisterScreen()
    }

    /**
     * Blocking login with stored credentials, run on the caller's thread: a thread from
     * runAutoLogin, or the interceptor inside handleUnauthorized. A biometric login that has not
     * passed throws VerifyBiometricException. Any transport failure, HTTP error, empty body or
     * missing member throws LoginException. A 400 body throws CaptchaRequiredException when its
     * first error code is "504", or "2001" while the app spec requires a captcha; for example,
     * "2001" with isCaptchaRequired false ends as LoginException. On success it saves the session
     * and releases waiters.
     */
    @Throws(LoginException::class, VerifyBiometricException::class, CaptchaRequiredException::class)
    private fun autoLogin(): MemberModel {
        if (sessionManager.loginType == LoginType.BIOMETRIC) {
            if (!sessionManager.isBiometricPassed) {
                throw VerifyBiometricException()
            }
        }
        // Device info is tagged AUTO_LOGIN whatever the stored login type is.
        val loginRequest = sessionManager.buildStoredLoginRequest(deviceInfo(LoginType.AUTO_LOGIN))

        var resp: Response<BaseModel<MemberModel>?>
        // Network exceptions are wrapped in LoginException, so callers fall back to requireLogin
        // and the login screen.
        try {
            resp = webApi.login(
                loginRequest,
                newRequestId()
            ).execute()
        } catch (e: Throwable) {
            Timber.e(e, e.getLocalizedMessage())
            throw LoginException(e.localizedMessage, e)
        }
        if (!resp.isSuccessful()) {
            throw LoginException()
        }
        val data = resp.body()
        if (data == null) {
            throw LoginException()
        }
        // Only the first entry of exceptionInfoList decides the outcome.
        if (data.statusCode == 400) {
            val errorList = data.exceptionInfoList
            var errorInfo: TeldadexApiError?
            if (errorList == null || errorList.isEmpty()) {
                throw LoginException()
            }
            errorInfo = errorList.get(0)
            if (errorInfo == null) {
                throw LoginException()
            }
            if (("2001" == errorInfo.code && appSpecsUtil.appSpecResponse.isCaptchaRequired) || "504" == errorInfo.code) {
                throw CaptchaRequiredException()
            }
            throw LoginException()
        }
        val member = data.data
        if (member == null) {
            throw LoginException()
        }
        // updateMember launches on the main dispatcher and returns at once, so the required-action
        // checks can run after saveLoginState below.
        updateMember(member)
        saveLoginState(
            loginRequest,
            sessionManager.loginType,
            member,
            SessionManager.LoginState.LOGIN_SUCCESS_WITH_AUTO_LOGIN
        )
        // Runs the post-login check now, for the case where the current activity is already
        // resumed.
        val context = activityTracker.getCurrentActivity()
        if (context != null) {
            activityTracker.tryRedirect(context)
        }
        // Waiters are released only after the session has been saved.
        interceptor.notifyWaiters()
        return member
    }

    /**
     * Synchronized on this, like checkLoginStatus, so adding and firing callbacks do not
     * interleave. Removals are collected into a separate list and applied after the loop, because
     * removing from the Vector while iterating it would fail. With isDispose=true each live
     * callback fires once and is then cleared and removed.
     */
    @Synchronized
    private fun notifyStateCallbacks(sessionState: SessionManager.LoginState, isDispose: Boolean) {
        val toRemove = Vector<WeakReference<(SessionManager.LoginState) -> Unit>>()

        for (callback in stateCallbacks) {
            val fn = callback.get()
            if (fn == null) {
                toRemove.add(callback)
                Timber.d("Callback not found " + stateCallbacks.size)
            } else {
                MainThreadRunner.runOnMainThread { fn(sessionState) }
                if (isDispose) {
                    toRemove.add(callback)
                    callback.clear()
                }
            }
        }
        stateCallbacks.removeAll(toRemove)
    }

    /**
     * A 401 response leads to onAuthFailed. On success, only a hasUnsafePassword value equal to
     * the ordinal of TokenStatus.Safe or TokenStatus.Unsafe is forwarded, along with sibTypeId (0
     * when absent); null or any other value is ignored.
     */
    private fun checkPasswordSafety() {
        webApi.getHomeFeed().enqueue(object : ApiCallback<GetUnsafePasswordResponse>() {
            override fun onUnauthorized(s: Int, doNotReloadScreen: TeldadexApiError?) {
                super.onUnauthorized(s, doNotReloadScreen)
                onAuthFailed()
            }

            override fun onSuccess(call: Call<BaseModel<GetUnsafePasswordResponse>>?, response: Response<BaseModel<GetUnsafePasswordResponse>>?) {
                val data = response?.body()?.data
                val hasUnsafePassword = data?.hasUnsafePassword
                val sibTypeId = data?.sibTypeId ?: 0
                if (hasUnsafePassword == null) return
                if (hasUnsafePassword == TokenStatus.Safe.ordinal || hasUnsafePassword == TokenStatus.Unsafe.ordinal) {
                    scrollToPosition(hasUnsafePassword, sibTypeId)
                }
            }
        })
    }

    /**
     * A fresh random UUID per call, so no two login requests share an id.
     */
    private fun newRequestId(): String {
        return UUID.randomUUID().toString()
    }

    private fun deviceInfo(loginType: LoginType): DeviceInfo {
        return DeviceInfoFactory.create(context, appDataProvider.getUserToken(), loginType)
    }

    /**
     * Resolves the login screen class from the stored loginName, password and type, and registers
     * it so that its destruction fires the one-shot callbacks with the current state.
     */
    private fun openLoginActivity(loginType: LoginType) {
        val req = sessionManager.buildStoredLoginRequest(deviceInfo(loginType))

        val loginName = req.loginName
        val password = req.password
        val i = appNavigator.getActivityClass(loginName, password, loginType)
        activityTracker.registerRedirect(i) {
            notifyStateCallbacks(sessionManager.loginState, true)
        }
    }

    /**
     * Only professionId 0 can require a selection. MANDATORY always returns true; OPTIONAL returns
     * true only once the two-day window has expired. Any other status, or any non-zero id such as
     * 5, returns false.
     */
    private suspend fun isProfessionSelectionRequired(professionId: Int): Boolean {
        val status = appSpecsUtil.appSpecResponse.memberLoginProfessionStatus
        if (professionId == 0) {

            // Opsiyonel mesleğe sahip ancak meslek bilgisi girmemiş üyeler 2 günde bir kontrol edilecek.
            if (status == MemberProfessionStatus.OPTIONAL) {
                // The window is TimeUnit.DAYS.toMillis(2) = 172,800,000 ms, measured against the
                // time stored under the given cache key.
                val expired = timeChecker.isExpired(
                    TimeUnit.DAYS.toMillis(2),
                    "com.teldadex.cache.last_check_profession_time"
                )
                return expired
            }
            // Zorunlu
            else if (status == MemberProfessionStatus.MANDATORY) {
                return true
            }
        }
        return false
    }

    /**
     * Stores the credentials and member first, then fires and removes the one-shot callbacks with
     * the sessionState argument, and only then writes loginState. The "login" analytics event is
     * tracked on every save, including auto-logins.
     */
    private fun saveLoginState(
        loginRequest: LoginRequest,
        loginType: LoginType,
        memberModel: MemberModel?,
        sessionState: SessionManager.LoginState
    ) {

        val loginName = loginRequest.loginName
        val password = loginRequest.password

        sessionManager.loginWithMember(loginName, password, loginType, memberModel)

        notifyStateCallbacks(sessionState, true)
        sessionManager.loginState = sessionState

        analyticsUtil.trackEvent("login", "", "");
    }

    /**
     * No-op. The skip branches call it with -1.
     */
    private fun onRequiredActionSkipped(requestCode: Int) {}


    /**
     * APIs
     */

    override fun login(
        rawUsername: String,
        rawPassword: String,
        loginType: LoginType,
        captchaText: String?,
        captchaHash: String?,
        successCallback: (MemberModel) -> Unit,
        error: (TeldadexApiError) -> Unit
    ) {
        // Captcha fields are passed through as given and are null when no captcha is shown.
        // LOADING is published before the call is enqueued, so subscribers see it even if the
        // response arrives very quickly.
        val loginRequest = sessionManager.buildLoginRequest(
            rawUsername, rawPassword, captchaText, captchaHash, deviceInfo(loginType)
        )

        val loginCall = webApi.login(loginRequest, newRequestId())
        stateSubject.onNext(LoadingState.LOADING)
        loginCall.enqueue(
            createLoginCallback(
                loginCall,
                loginRequest,
                loginType,
                successCallback,
                error
            )
        )
    }

    /**
     * The returned callback captures the request, type and both callbacks, so a response is always
     * matched to the attempt that sent it.
     */
    private fun createLoginCallback(
        loginCall: Call<BaseModel<MemberModel>?>,
        loginRequest: LoginRequest,
        loginType: LoginType,
        successCallback: (MemberModel) -> Unit, errorCallback: (TeldadexApiError) -> Unit
    ): ApiCallback<MemberModel> {
        return object : ApiCallback<MemberModel>() {

            override fun onError(
                statusCode: Int,
                errors: MutableList<TeldadexApiError>?,
                apiError: Any?
            ) {
                // The error payload is treated as a BaseModel so that handleError can read its
                // data for code "1016".
                val baseError = apiError as BaseModel<*>?
                handleError(statusCode, errors, baseError)
            }

            /**
             * Uses only the first error. LOGIN_FAIL is set only when no member is logged in, so a
             * failed re-login leaves an existing session's state as it is. Code "1016" with a
             * payload whose member id is positive marks that member passive, stores it and shows
             * the snackbar; this branch does not call errorCallback. With no error info at all,
             * waiters are released instead. ERROR is always published last.
             */
            fun handleError(statusCode: Int, errors: MutableList<TeldadexApiError>?, apiError: BaseModel<*>?) {
                super.onError(statusCode, errors, apiError)
                val errorInfo = errors?.firstOrNull()

                if (!sessionManager.isMemberLoggedIn) {
                    sessionManager.loginState = SessionManager.LoginState.LOGIN_FAIL
                }

                // Check for specific errors
                if (errorInfo != null) {
                    // Handle errors such as Captcha, User, or Password Error
                    if ("504" == errorInfo.code || "2001" == errorInfo.code || "1015" == errorInfo.code) {
                        errorCallback(errorInfo)
                    } else if (apiError != null && apiError.data != null && "1016".equals(
                            errorInfo.code,
                            ignoreCase = true
                        )
                    ) {
                        val memberModel = apiError.data as MemberModel
                        val memberId = memberModel.id
                        if (memberId > 0) {
                            memberModel.isUserPassive = true;
                            memberManager.setMember(memberModel)
                            appNavigator.showSnackbar(
                                memberId, memberModel.encryptedId, loginRequest.loginName
                            )
                        }
                    } else {
                        errorCallback(errorInfo)
                    }
                } else {
                    interceptor.notifyWaiters()
                }
                stateSubject.onNext(LoadingState.ERROR)
            }

            /**
             * Runs on the IO dispatcher. A response without member data only publishes COMPLETE;
             * it saves nothing and does not call successCallback.
             */
            override fun onSuccess(call: Call<BaseModel<MemberModel>>?, response: Response<BaseModel<MemberModel>>?) {
                CoroutineScope(dispatcherProvider.getIoDispatcher()).launch {
                    val member = response?.body()?.data ?: run {
                        stateSubject.onNext(LoadingState.COMPLETE)
                        return@launch
                    }

                    // A member with isPasswordChanged false skips the profession, agreement and
                    // nationality checks entirely. That member is saved, checked for password
                    // safety and completed.
                    if (!member.isPasswordChanged) {
                        saveLoginState(
                            loginRequest,
                            loginType,
                            member,
                            SessionManager.LoginState.LOGIN_SUCCESS
                        )
                        checkPasswordSafety()
                        successCallback(member)
                        stateSubject.onNext(LoadingState.COMPLETE)
                        return@launch
                    }

                    val professionId = member.professionId

                    // The first matching branch wins: profession, then unaccepted agreement, then
                    // nationality. Each branch yields true when it opened or refreshed something,
                    // and the leading ! inverts that. So atodo is true only when the optional
                    // agreement was already shown today or the nationality id is not missing.
                    val atodo = !if (isProfessionSelectionRequired(professionId)) {
                        openRegisterScreen()
                        true
                    } else if (member.hasUnacceptedAgreement) {
                        if (member.isAgreementRequired) {
                            appNavigator.refresh()
                            true
                        } else {
                            // yyyy/MM/dd in Locale.US makes the stored string equal to today's
                            // only on the same calendar day, which limits the refresh to once a
                            // day.
                            if (PreferencesHelper.getString(sharedPref, "last_launch_date", "") ==
                                SimpleDateFormat("yyyy/MM/dd", Locale.US).format(
                                    Date()
                                )
                            ) {
                                onRequiredActionSkipped(-1)
                                false
                            } else {
                                appNavigator.refresh()
                                PreferencesHelper.putString(
                                    sharedPref,
                                    "last_launch_date",
                                    SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date())
                                )
                                true
                            }
                        }
                    } else if (!appSpecsUtil.appSpecResponse.isNationalityIdMissing(member.nationalityId)) {
                        onRequiredActionSkipped(-1)
                        false
                    } else {
                        hideKeyboard()
                        true
                    }

                    // The session is saved after the navigation side effects, in every branch.
                    saveLoginState(
                        loginRequest,
                        loginType,
                        member,
                        SessionManager.LoginState.LOGIN_SUCCESS
                    )

                    if (atodo) {
                        interceptor.notifyWaiters()
                    }

                    successCallback(member)
                    stateSubject.onNext(LoadingState.COMPLETE)
                }
            }
        }
    }


    /**
     * The callback is queued before anything else. With forceRefreshToken false and a member
     * present, it fires at once and is consumed. Otherwise autoLogin runs on a new thread because
     * it blocks on the network, or, without auto-login, the callback waits until the login screen
     * is destroyed.
     */
    @Synchronized
    override fun checkLoginStatus(forceRefreshToken: Boolean, cb: (SessionManager.LoginState) -> Unit) {
        stateCallbacks.add(WeakReference(cb))
        if (!forceRefreshToken && sessionManager.member != null) {
            notifyStateCallbacks(sessionManager.loginState, true)
            return
        }
        if (sessionManager.isAutoLoginAvailable) {
            Thread { runAutoLogin() }.start()
        } else {
            openLogin(null, null)
        }
    }

    /**
     * Maps autoLogin's outcomes. A login failure clears the session and registers the login
     * screen. A biometric need sets NEED_VERIFY_BIOMETRIC, shows progress and calls waitForAuth on
     * this background thread. A captcha need sets NEED_CAPTCHA and registers the login screen. Any
     * other exception ends in onAuthFailed.
     */
    private fun runAutoLogin() {
        try {
            autoLogin()
            notifyStateCallbacks(sessionManager.loginState, true)
        } catch (l: LoginException) {
            Timber.w(l, "Login activity starting, autologin was failed")

            sessionManager.requireLogin()
            openLogin(null, null)
        } catch (e: VerifyBiometricException) {
            sessionManager.loginState = SessionManager.LoginState.NEED_VERIFY_BIOMETRIC
            appNavigator.showProgressDialog()

            interceptor.waitForAuth()
        } catch (b: CaptchaRequiredException) {
            sessionManager.loginState = SessionManager.LoginState.NEED_CAPTCHA
            openLoginActivity(sessionManager.loginType)
        } catch (t: Exception) {
            Timber.d(t)
            onAuthFailed()
        }
    }

    /**
     * Sets LOGIN_CANCEL before requireLogin and then releases waiters, so they resume with the
     * cancelled state.
     */
    override fun cancelLogin() {
        sessionManager.loginState = SessionManager.LoginState.LOGIN_CANCEL
        sessionManager.requireLogin()
        interceptor.notifyWaiters()
    }

    override fun onAuthFailed() {
        sessionManager.requireLogin()
        interceptor.notifyWaiters()
    }

    /**
     * Launches on the main dispatcher and returns immediately. A null or passive member is
     * ignored. Otherwise the checks run in the same order as the login callback: password,
     * profession, agreement, nationality. For example, an optional unaccepted agreement whose
     * last_launch_date already equals today gives NONE.
     */
    override fun updateMember(memberModel: MemberModel?) {
        CoroutineScope(dispatcherProvider.getMainDispatcher()).launch {
            if (memberModel == null || memberModel.isUserPassive) return@launch
            if (!memberModel.isPasswordChanged) {
                handleRequiredUserAction(RequiredUserAction.PASSWORD_CHANGE_REQUIRED)
                return@launch
            }

            var requiredUserAction = RequiredUserAction.NONE
            val professionId = DimensionUtils.orDefault(memberModel.professionId, 0)

            if (isProfessionSelectionRequired(professionId)) {
                requiredUserAction = RequiredUserAction.PROFESSION_SELECTION_REQUIRED
            } else {
                if (memberModel.hasUnacceptedAgreement) {
                    if (!memberModel.isAgreementRequired) {
                        requiredUserAction =
                            if (PreferencesHelper.getString(sharedPref, "last_launch_date", "") ==
                                SimpleDateFormat("yyyy/MM/dd", Locale.US).format(
                                    Date()
                                )
                            ) {
                                RequiredUserAction.NONE
                            } else {
                                RequiredUserAction.AGREEMENT_EXPIRED
                            }
                    } else {
                        requiredUserAction = RequiredUserAction.AGREEMENT_REQUIRED
                    }
                } else {
                    if (appSpecsUtil.appSpecResponse.isNationalityIdMissing(memberModel.nationalityId)) {
                        requiredUserAction = RequiredUserAction.NATIONAL_SELECTION_REQUIRED
                    }
                }
            }
            handleRequiredUserAction(requiredUserAction)
        }
    }

    /**
     * Reads loginState only, not whether a member object is stored.
     */
    override fun isLoggedIn(): Boolean {
        return sessionManager.loginState.isLogin()
    }

    /**
     * Only registers the screen class returned for the optional prefilled credentials. The
     * one-shot callbacks fire when that screen is destroyed.
     */
    override fun openLogin(rawUsername: String?, rawPassword: String?) {
        val i = appNavigator.getScreenClass(rawUsername, rawPassword)
        activityTracker.registerRedirect(i) {
            notifyStateCallbacks(sessionManager.loginState, true)
        }
    }

    /**
     * Fire-and-forget: success and failure are only logged.
     */
    override fun stopMemberCancellation() {
        val single = memberApi.getMemberCancellationProcess()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doAfterTerminate { }

        single.subscribeWithCallbacks(
            { Timber.i("successfully user cancel request stopped ") }, { throwable: Throwable ->
                Timber.i(
                    "setMemberCancellationCancellingProcess throws error with status code: " + throwable.localizedMessage
                )
            })
    }

    /**
     * Credentials are re-stored only when auto-login is available, using the member id as the
     * login name and the new password. Waiters are released in both cases.
     */
    override fun updatePassword(password: String) {
        if (sessionManager.isAutoLoginAvailable) {
            val member = memberManager.getMember()
            sessionManager.loginWithMember(
                member.id.toString(),
                password,
                sessionManager.loginType,
                member
            )
            sessionManager.loginState = SessionManager.LoginState.LOGIN_SUCCESS
        }
        interceptor.notifyWaiters()
    }

    /**
     * Does nothing when no member is stored.
     */
    override fun updateToken(newToken: String?) {
        sessionManager.member?.token = newToken
    }

    /**
     * Logs in with the stored member's id as the username. Without a member it reports an error at
     * once, sends no request and leaves stateSubject unchanged.
     */
    override fun loginWithCurrentMember(
        rawPassword: String,
        loginType: LoginType,
        successCallback: (MemberModel) -> Unit,
        error: (TeldadexApiError) -> Unit
    ) {
        val member = memberManager.getMember()
        if (member == null) {
            val apiError = TeldadexApiError()
            apiError.setMessage("Kullanıcı bilgileri bulunamadı")
            error(apiError)
        } else {
            login(
                member.id.toString(),
                rawPassword,
                loginType,
                null,
                null,
                successCallback,
                error
            )
        }
    }

    /**
     * Runs autoLogin inline on the interceptor's thread. Unlike runAutoLogin, a LoginException
     * also ends in waitForAuth, and exceptions other than the three caught here propagate to the
     * interceptor. Without auto-login it registers the login screen, sets NEED_LOGIN_INFO and
     * waits.
     */
    override fun handleUnauthorized(interceptor: AuthInterceptor) {
        if (sessionManager.isAutoLoginAvailable) {
            try {
                autoLogin()
                notifyStateCallbacks(sessionManager.loginState, true)
            } catch (l: LoginException) {
                sessionManager.requireLogin()
                openLogin(null, null)
                interceptor.waitForAuth()
            } catch (b: CaptchaRequiredException) {
                openLoginActivity(sessionManager.loginType)
                sessionManager.loginState = SessionManager.LoginState.NEED_CAPTCHA
                interceptor.waitForAuth()
            } catch (e: VerifyBiometricException) {
                sessionManager.loginState = SessionManager.LoginState.NEED_VERIFY_BIOMETRIC
                appNavigator.showProgressDialog()
                interceptor.waitForAuth()
            }
        } else {
            openLogin(null, null)

            sessionManager.loginState = SessionManager.LoginState.NEED_LOGIN_INFO
            interceptor.waitForAuth()

            Timber.d("waitLoginRequiredProcess")
        }
    }

    /**
     * Never forces a refresh, so a stored member answers the callback immediately.
     */
    @Synchronized
    override fun ensureLogin(cb: (SessionManager.LoginState) -> Unit) {
        checkLoginStatus(false, cb)
    }

    override fun addStateChangeListener(listener: (SessionManager.LoginState) -> Unit) {
        sessionCallbacks.add(WeakReference(listener))
    }

    override fun notifySessionState(sessionState: SessionManager.LoginState) {
        for (listener in sessionCallbacks) {
            listener.get()?.invoke(sessionState)
        }
    }

    /**
     * Only clears the flag on the stored member object; nothing is sent.
     */
    override fun acceptAgreement() {
        memberManager.getMember()?.hasUnacceptedAgreement = false
    }

    /**
     * Success sets LOGIN_SUCCESS and releases waiters; failure goes through cancelLogin.
     */
    override fun onLoginResult(isResultSuccess: Boolean) {
        if (isResultSuccess) {
            sessionManager.loginState = SessionManager.LoginState.LOGIN_SUCCESS
            interceptor.notifyWaiters()
        } else {
            cancelLogin()
        }
    }

    /**
     * A null, empty or whitespace-only token counts as no token.
     */
    override fun hasToken(): Boolean {
        val token = memberManager.getToken()

        return !token.isNullOrBlank()
    }

    /**
     * AuthFailed changes nothing. AuthError drops the stored password, fails the login and reopens
     * the login screen prefilled with the stored username. AuthNotSet clears the member, logs out,
     * releases waiters and registers a blank login screen.
     */
    override fun onBiometricResult(result: AuthState) {
        when (result) {
            AuthState.AuthFailed.INSTANCE -> {
            }

            AuthState.AuthSuccess.INSTANCE -> {
                sessionManager.isBiometricPassed = true

                // Forcing skips the stored-member shortcut, so autoLogin runs again now that
                // isBiometricPassed lets it through. The empty lambda is still queued as a
                // one-shot callback.
                checkLoginStatus(true) { }

            }

            AuthState.AuthError.INSTANCE -> {
                sessionManager.clearStoredPassword()

                failLogin()

                openLogin(sessionManager.getStoredUsername(), null)
            }

            AuthState.AuthCancelled.INSTANCE -> {
                sessionManager.loginState = SessionManager.LoginState.LOGIN_CANCEL
                interceptor.notifyWaiters()
            }

            AuthState.AuthNotSet.INSTANCE -> {
                sessionManager.loginState = SessionManager.LoginState.LOGIN_FAIL

                memberManager.clearMember()
                memberManager.logout()

                interceptor.notifyWaiters()

                openLogin(null, null)
            }
        }
    }

    /**
     * Same effect as cancelLogin, except that the state is LOGIN_FAIL.
     */
    override fun failLogin() {
        sessionManager.loginState = SessionManager.LoginState.LOGIN_FAIL
        sessionManager.requireLogin()
        interceptor.notifyWaiters()
    }

    /**
     * When appDataProvider.updateState(true) returns true, no action runs. Profession selection
     * opens only when the session is logged in. AGREEMENT_EXPIRED also stores today's date, so the
     * next check on the same day gives NONE.
     */
    private fun handleRequiredUserAction(requiredUserAction: RequiredUserAction) {
        val isTrue = appDataProvider.updateState(true)
        if (isTrue) return

        when (requiredUserAction) {
            RequiredUserAction.PASSWORD_CHANGE_REQUIRED -> {
                checkPasswordSafety()
            }

            RequiredUserAction.PROFESSION_SELECTION_REQUIRED -> {
                if (sessionManager.isLoggedIn) {
                    openRegisterScreen()
                }
            }

            RequiredUserAction.AGREEMENT_REQUIRED -> {
                appNavigator.refresh()
            }

            RequiredUserAction.AGREEMENT_EXPIRED -> {
                appNavigator.refresh()
                PreferencesHelper.putString(
                    sharedPref,
                    "last_launch_date",
                    SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date())
                )
            }

            RequiredUserAction.NATIONAL_SELECTION_REQUIRED -> {
                hideKeyboard()
            }

            RequiredUserAction.NONE -> {}
        }
    }

    /**
     * Shared by all instances and initialized when the class loads. Each login state change
     * overwrites it.
     */
    companion object {
        private var lastLoginTime = Date()
    }

    /**
     * Computed by updateMember and consumed by handleRequiredUserAction; NONE means no follow-up
     * is needed.
     */
    enum class RequiredUserAction {
        PASSWORD_CHANGE_REQUIRED,
        AGREEMENT_REQUIRED,
        AGREEMENT_EXPIRED,
        NATIONAL_SELECTION_REQUIRED,
        PROFESSION_SELECTION_REQUIRED,
        NONE
    }
}
