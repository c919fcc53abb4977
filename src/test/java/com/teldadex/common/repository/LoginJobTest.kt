package com.teldadex.common.repository

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import api.notification.NotificationApi
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.analytics.RegistrationFlowHelper
import app.auth.biometric.AuthState
import app.auth.biometric.BiometricAuthenticator
import app.auth.biometric.MemberSession
import app.buildconfig.BuildConfigReader
import app.config.AppConfig
import app.network.ApiCallFactory
import app.network.ApiClient
import app.network.AppNavigator
import app.network.ClientPreferences
import app.network2.AuthInterceptor
import app.network2.MaintenanceInterceptor
import app.network2.SslInterceptor
import app.network2.UpdateInterceptor
import com.google.gson.Gson
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.managers.LoginType
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.core.utils.HttpClientConfigurer
import com.teldadex.api.core.utils.SecurePreferences
import com.teldadex.api.features.member.model.MemberModel
import datastore.DataStoreRepository
import java.io.File
import java.lang.reflect.Proxy
import member.MemberApi
import navigation2.FragmentNavigationListener
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Member
import stubs.server.StubServer
import throttle.ExpiryChecker

/** Job 1, log in with member number or e-mail and password, through the app's LoginManager against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var sessionManager: SessionManager
    private lateinit var loginManager: LoginRepositoryImpl
    private val member = Member().apply {
        id = 700000 + (Math.random() * 99999).toInt()
        tcNo = "1${id}0001"
        email = "uye$id@ornek.com"
        password = "Gizli123"
        name = "Ayşe"
        surname = "Yılmaz"
        nationalityId = 1
        professionId = 3
    }

    private fun <T> fake(type: Class<T>, answers: Map<String, Any?> = emptyMap()): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                else -> null
            }
        })

    @Before
    fun setUp() {
        StubServer.ensureStarted().state.members[member.id] = member
        AppConfig.getSharedPreference(null, true, BuildConfigReader.getFieldValues() + ("BASE_URL" to StubServer.ensureStarted().url()))
        val preferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val clientPreferences = fake(ClientPreferences::class.java, mapOf("getUserToken" to "1.37.0.7", "getRetryCount" to 13700, "getItems" to ArrayList<Any>()))
        val navigator = fake(AppNavigator::class.java)
        val memberSession = MemberSession(context, SecurePreferences(context))
        val authInterceptor = AuthInterceptor(memberSession)
        val appSpecs = AppSpecRepository(preferences, clientPreferences)
        val noTestTool = object : HttpClientConfigurer {
            override fun configureClient(client: OkHttpClient.Builder) {}
            override fun setBaseUrl(baseUrl: String?) {}
        }
        val apiClient = ApiClient(
            Gson(), "device-1", authInterceptor, MaintenanceInterceptor(navigator, clientPreferences, preferences),
            UpdateInterceptor(clientPreferences, navigator, appSpecs, preferences), memberSession, clientPreferences,
            SslInterceptor(), noTestTool,
        )
        sessionManager = SessionManager(context, preferences, memberSession)
        val dispatchers = DispatcherProvider()
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "login-test.preferences_pb") }
        loginManager = LoginRepositoryImpl(
            context, clientPreferences, navigator, ApiCallFactory(apiClient), fake(NotificationApi::class.java),
            preferences, authInterceptor, sessionManager, memberSession, appSpecs, fake(TelnenixNavigator::class.java),
            apiClient.authRetrofit.create(MemberApi::class.java), fake(FragmentNavigationListener::class.java),
            fake(RegistrationFlowHelper::class.java), fake(AnalyticsUtil::class.java),
            ExpiryChecker(DataStoreRepository(dataStore), dispatchers), BiometricAuthenticator(clientPreferences, preferences),
            dispatchers,
        )
    }

    /** Logs in and waits for the answer: the member, or the error the login screen shows. */
    private fun login(loginName: String, password: String, captchaText: String? = null, captchaHash: String? = null, type: LoginType = LoginType.AUTO_LOGIN): Any {
        var result: Any? = null
        loginManager.login(loginName, password, type, captchaText, captchaHash, { result = it }, { result = it })
        await { result != null }
        return result!!
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!condition()) throw AssertionError("timed out")
    }

    private fun sessionsOfMember() = StubServer.ensureStarted().state.sessions.values.count { it == member.id }

    @Test
    fun memberLogsInWithMemberNumberOrEmailAndLogsOut() {
        val byNumber = login(member.id.toString(), "Gizli123") as MemberModel
        assertEquals(member.id, byNumber.id)
        assertNotNull(byNumber.token)
        assertEquals(SessionManager.LoginState.LOGIN_SUCCESS, sessionManager.loginState)
        assertEquals(member.id, StubServer.ensureStarted().state.sessions[byNumber.token])

        val byEmail = login(member.email.uppercase(), "Gizli123") as MemberModel
        assertEquals(member.id, byEmail.id)

        loginManager.logout()
        assertEquals(SessionManager.LoginState.NEED_LOGIN_INFO, sessionManager.loginState)
        assertFalse(sessionManager.isAutoLoginAvailable)
    }

    @Test
    fun threeWrongPasswordsAskForTheCaptchaAndAWrongCaptchaIsRefused() {
        repeat(3) {
            assertEquals("1001", (login(member.email, "Yanlis999") as TeldadexApiError).code)
        }
        assertEquals("2001", (login(member.email, "Gizli123") as TeldadexApiError).code)
        assertEquals("504", (login(member.email, "Gizli123", "XXXXX", "no-such-captcha") as TeldadexApiError).code)
    }

    @Test
    fun biometricApprovalReplaysTheStoredLoginOnlyAfterThePromptPasses() {
        login(member.tcNo, "Gizli123", type = LoginType.BIOMETRIC) as MemberModel
        val sessions = sessionsOfMember()

        loginManager.checkLoginStatus(true) { }
        await { sessionManager.loginState == SessionManager.LoginState.NEED_VERIFY_BIOMETRIC }
        assertEquals(sessions, sessionsOfMember())

        loginManager.onBiometricResult(AuthState.AuthSuccess.INSTANCE)
        await { sessionsOfMember() == sessions + 1 }
    }
}
