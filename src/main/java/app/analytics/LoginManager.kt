package app.analytics

import android.app.Application
import app.auth.biometric.AuthState
import app.base.viewmodel.LoadingState
import app.network2.AuthInterceptor
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.managers.LoginType
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.common.repository.LoginRepositoryImpl
import io.reactivex.subjects.BehaviorSubject

/**
 * The member's login: explicit and automatic login, the login screen redirect and the session
 * listeners, implemented by LoginRepositoryImpl. The other forms the screens call are routed to
 * the method that does the same.
 */
interface LoginManager {

    fun getStateSubject(): BehaviorSubject<LoadingState>

    fun getActivityTracker(): LoginRepositoryImpl.ActivityTracker

    /** The tracker the Application registers for the activities' and fragments' session callbacks. */
    fun getLifecycleCallbacks(): Application.ActivityLifecycleCallbacks = getActivityTracker()

    fun login(
        rawUsername: String,
        rawPassword: String,
        loginType: LoginType,
        captchaText: String?,
        captchaHash: String?,
        successCallback: (MemberModel) -> Unit,
        error: (TeldadexApiError) -> Unit,
    )

    fun checkLoginStatus(forceRefreshToken: Boolean, cb: (SessionManager.LoginState) -> Unit)

    fun cancelLogin()

    fun onAuthFailed()

    fun updateMember(memberModel: MemberModel?)

    fun isLoggedIn(): Boolean

    fun openLogin(rawUsername: String?, rawPassword: String?)

    fun stopMemberCancellation()

    fun updatePassword(password: String)

    fun updateToken(newToken: String?)

    fun loginWithCurrentMember(
        rawPassword: String,
        loginType: LoginType,
        successCallback: (MemberModel) -> Unit,
        error: (TeldadexApiError) -> Unit,
    )

    fun handleUnauthorized(interceptor: AuthInterceptor)

    fun ensureLogin(cb: (SessionManager.LoginState) -> Unit)

    fun notifySessionState(sessionState: SessionManager.LoginState)

    /** Registers a listener that notifySessionState calls with each new session state. */
    fun addStateChangeListener(listener: (SessionManager.LoginState) -> Unit)

    fun onLoginResult(isResultSuccess: Boolean)

    fun hasToken(): Boolean

    fun onBiometricResult(result: AuthState)

    fun failLogin()

    fun login(forceRefreshToken: Boolean, cb: (SessionManager.LoginState) -> Unit) = checkLoginStatus(forceRefreshToken, cb)

    fun login(forceRefreshToken: Boolean) = checkLoginStatus(forceRefreshToken) { }

    fun checkLogin(forceLogin: Boolean, cb: (SessionManager.LoginState) -> Unit) = checkLoginStatus(forceLogin, cb)

    fun checkLogin(cb: (SessionManager.LoginState) -> Unit) = ensureLogin(cb)

    fun requestLogin(cb: (SessionManager.LoginState) -> Unit) = ensureLogin(cb)

    fun requireLogin(cb: (SessionManager.LoginState) -> Unit) = ensureLogin(cb)

    /** The login-required games' and screens' name for ensureLogin: a member is answered at once, a guest after the login screen. */
    fun addSessionListener(listener: (SessionManager.LoginState) -> Unit) = ensureLogin(listener)

    fun observeLoginState(listener: (SessionManager.LoginState) -> Unit) = addSessionListener(listener)

    fun addLoginListener(listener: (SessionManager.LoginState) -> Unit) = addSessionListener(listener)

    /** The refer-a-friend screen's name for ensureLogin: the listener hears the state now, or after the login screen. */
    fun addStateListener(listener: (SessionManager.LoginState) -> Unit) = ensureLogin(listener)

    fun loginWithCaptcha(
        rawUsername: String,
        rawPassword: String,
        loginType: LoginType,
        captchaText: String?,
        captchaHash: String?,
        successCallback: (MemberModel) -> Unit,
        error: (TeldadexApiError) -> Unit,
    ) = login(rawUsername, rawPassword, loginType, captchaText, captchaHash, successCallback, error)

    fun startLogin(rawUsername: String?, rawPassword: String?) = openLogin(rawUsername, rawPassword)

    /** Opens the login screen prefilled with the given credentials once the main screen shows. */
    fun rememberCredentials(rawUsername: String?, rawPassword: String?) = openLogin(rawUsername, rawPassword)

    /** Ends the local session: the member is cleared and waiting requests are released. */
    fun logout() = onAuthFailed()

    fun clearLogin() = onAuthFailed()

    fun reset() = onAuthFailed()

    /** Leaving the login screen without logging in cancels the login that was waited for. */
    fun handleNavigateBack(state: SessionManager.LoginState) {
        if (!state.isLogin()) cancelLogin()
    }

    fun handleBackPressed() = cancelLogin()

    fun observeLoadingState(): BehaviorSubject<LoadingState> = getStateSubject()

    fun sendMemberCancelRequest() = stopMemberCancellation()

    /** The member accepted the agreements: the session's member no longer has any to accept. */
    fun acceptAgreement()

    /** The agreement screen closed; accepted releases the waiting login, else it is cancelled. */
    fun onAgreementFinished(isAccepted: Boolean) = onLoginResult(isAccepted)

    /** Leaving the forced password change without saving ends the local session. */
    fun clear() = onAuthFailed()

    fun storePassword(password: String) = updatePassword(password)
}
