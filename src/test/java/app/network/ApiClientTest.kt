/*
 * Builds the app's Retrofit client through ApiClient against a MockWebServer and checks how the
 * interceptors and ApiObserver handle its answers. It covers the app headers on each request, a
 * server error code turned into RequestError and ErrorInfo, a dropped connection reported as 999,
 * and a 401 that logs in again and retries. setUp starts the server and points BASE_URL at it
 * before the client is built. It also builds the preferences and navigator as proxy fakes, and
 * tearDown shuts the server down. Each test queues the answers in the order its requests will go
 * out, gets data or error through outcome, and then reads the recorded requests.
 */
package app.network

import android.content.Context
import app.auth.biometric.MemberSession
import app.buildconfig.BuildConfigReader
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.config.AppConfig
import app.mapper.ErrorMapper
import app.network2.AuthInterceptor
import app.network2.MaintenanceInterceptor
import app.network2.SslInterceptor
import app.network2.UpdateInterceptor
import com.google.gson.Gson
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.core.utils.HttpClientConfigurer
import com.teldadex.api.core.utils.SecurePreferences
import com.teldadex.api.features.member.model.MemberModel
import io.reactivex.Single
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET
import timber.log.Timber

/** The app's Retrofit clients as ApiClient builds them, against a local server. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    interface Service {
        @GET("Settings/GetSpecs")
        fun specs(): Single<BaseModel<Any>>

        @AuthRequired
        @GET("Member/GetBalance")
        fun balance(): Single<BaseModel<Any>>
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The auth interceptor shares this session, so a token a test stores here shows up in later
     * request headers.
     */
    private val memberSession = MemberSession(context, SecurePreferences(context))
    private val authInterceptor = AuthInterceptor(memberSession)
    private lateinit var service: Service

    /** An interface whose methods answer from the map, or with their type's empty value. */
    private fun <T> fake(type: Class<T>, answers: Map<String, Any?> = emptyMap()): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        })

    @Before
    fun setUp() {
        server.start()
        // BASE_URL must point at the mock server before ApiClient is built, and the server must
        // already be started for its url to exist.
        AppConfig.getSharedPreference(null, true, BuildConfigReader.getFieldValues() + ("BASE_URL" to server.url("/").toString()))
        val preferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val clientPreferences = fake(
            ClientPreferences::class.java,
            mapOf("getUserToken" to "1.37.0.7", "getRetryCount" to 13700, "getItems" to ArrayList<Any>()),
        )
        val navigator = fake(AppNavigator::class.java)
        // A configurer that does nothing, so the client keeps only what ApiClient itself adds.
        val noTestTool = object : HttpClientConfigurer {
            override fun configureClient(client: OkHttpClient.Builder) {}
            override fun setBaseUrl(baseUrl: String?) {}
        }
        val apiClient = ApiClient(
            Gson(), "device-1", authInterceptor,
            MaintenanceInterceptor(navigator, clientPreferences, preferences),
            UpdateInterceptor(clientPreferences, navigator, AppSpecRepository(preferences, clientPreferences), preferences),
            memberSession, clientPreferences, SslInterceptor(), noTestTool,
        )
        service = apiClient.baseRetrofit.create(Service::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Subscribes with ApiObserver and returns whichever of data or error its callbacks set, with
     * the other left null. The pair is read as soon as subscribe returns, so only callbacks
     * delivered by then are seen.
     */
    private fun <T : Any> Single<T>.outcome(): Pair<T?, RequestError?> {
        var response: T? = null
        var error: RequestError? = null
        subscribe(object : ApiObserver<T>() {
            override fun onResponse(data: T) {
                response = data
            }

            override fun onRequestError(requestError: RequestError) {
                error = requestError
            }
        })
        return response to error
    }

    @Test
    fun everyRequestCarriesTheAppHeaders() {
        server.enqueue(MockResponse().setBody("""{"data":{},"statusCode":200}"""))

        val (model, error) = service.specs().outcome()

        assertNull(error)
        assertEquals(200, model!!.statusCode)
        // Takes the one request the server recorded for this call.
        val request = server.takeRequest()
        assertEquals("/Settings/GetSpecs", request.path)
        assertEquals("Basic " + AppConfig.clientCredentials, request.getHeader("Authorization"))
        assertEquals("device-1", request.getHeader("did"))
        assertEquals("1.37.0.7", request.getHeader("appversion"))
        assertEquals("51", request.getHeader("platformId"))
        // Only the start of the User-Agent is fixed: a prefix, then the version and the retry
        // count answered by the fake preferences.
        assertTrue(request.getHeader("User-Agent")!!.startsWith("SampleAndroid - 1.37.0.7 - 13700 - "))
    }

    @Test
    fun aServerErrorBecomesTheErrorTheScreensShow() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":null,"statusCode":1201,"exceptionInfoList":[{"code":"1201","message":"Kayıt bulunamadı"}]}""",
            ),
        )

        val (model, error) = service.specs().outcome()

        assertNull(model)
        assertEquals(1201, error!!.code)
        // ErrorMapper turns the first exception info into the message, code and type a screen
        // shows; here code 1201 gives EMPTY_RESPONSE.
        val info = ErrorMapper().mapError(error.exceptionInfoList!!.first() as TeldadexApiError)
        assertEquals(ErrorInfo("Kayıt bulunamadı", "1201", ErrorType.EMPTY_RESPONSE), info)
    }

    @Test
    fun aDroppedConnectionIsReportedAsCode999() {
        // The server drops the connection before sending anything, so the request fails in
        // transport with no body to read.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        val (_, error) = service.specs().outcome()

        assertEquals(999, error!!.code)
    }

    @Test
    fun anUnauthorizedAnswerLogsInAgainAndRetriesWithTheNewToken() {
        // A stored member token, so the first request carries old-token.
        memberSession.setMember(MemberModel(token = "old-token"))
        val logins = mutableListOf<String>()
        authInterceptor.setUnauthorizedCallback(object : AuthInterceptor.UnauthorizedCallback {
            // Reports a token only after handleUnauthorized has put new-token into the session.
            override fun hasToken() = memberSession.getToken() == "new-token"
            override fun updateToken(newToken: String?) {
                logins += "stored $newToken"
            }
            override fun handleUnauthorized(interceptor: AuthInterceptor) {
                logins += "login"
                memberSession.getMember().token = "new-token"
            }
        })
        // The refusal is a 401 inside the body. The retry's answer also sends a Token header,
        // which must not lead to an updateToken call, since logins must hold only login.
        server.enqueue(MockResponse().setBody("""{"data":null,"statusCode":401}"""))
        server.enqueue(MockResponse().setBody("""{"data":{},"statusCode":200}""").addHeader("Token", "newer-token"))

        val (model, error) = service.balance().outcome()

        assertNull(error)
        assertEquals(200, model!!.statusCode)
        // The recorded requests in order: the refused one with the old token, then the retry with
        // the token that handleUnauthorized set.
        assertEquals("old-token", server.takeRequest().getHeader("Token"))
        assertEquals("new-token", server.takeRequest().getHeader("Token"))
        assertEquals(listOf("login"), logins)
    }

    @Test
    fun anotherRequestAnsweringWhileOneIsRefusedStillLetsTheRefusedOneLogInAgain() {
        memberSession.setMember(MemberModel(token = "old-token"))
        var logins = 0
        authInterceptor.setUnauthorizedCallback(object : AuthInterceptor.UnauthorizedCallback {
            override fun hasToken() = memberSession.getToken() == "new-token"
            override fun updateToken(newToken: String?) {}
            override fun handleUnauthorized(interceptor: AuthInterceptor) {
                logins++
                memberSession.getMember().token = "new-token"
            }
        })
        // One refusal, then two successes: one for the nested request made from the log tree and
        // one for the retry.
        server.enqueue(MockResponse().setBody("""{"data":null,"statusCode":401}"""))
        server.enqueue(MockResponse().setBody("""{"data":{},"statusCode":200}"""))
        server.enqueue(MockResponse().setBody("""{"data":{},"statusCode":200}"""))
        // A second request of the member answers while the refused one waits for the interceptor's lock.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Acts on the first message that ends in ': Sync' and uproots itself so it acts
                // only once. It then makes a second request from inside the log call while the
                // refused request is still in progress.
                if (message.endsWith(": Sync")) {
                    Timber.uproot(this)
                    assertEquals(200, service.balance().outcome().first!!.statusCode)
                }
            }
        })

        val (model, error) = service.balance().outcome()

        assertNull(error)
        assertEquals(200, model!!.statusCode)
        // A single login, even though another request succeeded while the refused one was waiting.
        assertEquals(1, logins)
    }
}
