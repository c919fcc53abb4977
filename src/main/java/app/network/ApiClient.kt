/*
 * Builds one Retrofit instance per backend service when ApiClient is constructed, each over its
 * own OkHttp client. Most clients come from buildClient, which stacks default request headers, a
 * reader for auth-host responses, maintenance and update checks, a rewritten User-Agent and the
 * injected interceptors, optionally adds SSL checks and certificate pinning, and shares one
 * dispatcher. The gateway client and apiRetrofit are built separately. Logging, pinning and the
 * extra interceptors are read from appDataProvider once, while the clients are built, so later
 * changes do not reach these instances. Responses from the auth host write server time, the member
 * token and a session timeout back into shared state.
 */
package app.network

import android.os.Build
import android.text.TextUtils
import app.auth.biometric.MemberSession
import app.config.AppConfig
import app.config.AuthHeaders
import app.config.SessionTimeouts
import app.defaults.toLongOrDefault
import app.gson.GsonProvider
import app.network2.AuthInterceptor
import app.network2.MaintenanceInterceptor
import app.network2.SslInterceptor
import app.network2.UpdateInterceptor
import app.util2.InstallSourceTracker
import com.teldadex.api.core.utils.HttpClientConfigurer
import com.teldadex.api.features.shared.model.ServerTime
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * udid and appDataProvider are also read, per request, by the nested AuthHeaderInterceptor through
 * the ApiClient reference handed to it.
 */
class ApiClient(
    private val gson: Gson,
    private val udid: String,
    private val authManagerInterceptor: AuthInterceptor,
    private val maintenanceInterceptor: MaintenanceInterceptor,
    private val updateInterceptor: UpdateInterceptor,
    private val memberManager: MemberSession,
    private val appDataProvider: ClientPreferences,
    private val sslPeerInterceptor: SslInterceptor,
    private val testToolInitializer: HttpClientConfigurer
) {
    // Shared by every client built in buildClient
    private val dispatcher: Dispatcher = Dispatcher()

    private val json = Json { configureJson() }

    /**
     * These initializers run in declaration order during construction and call buildClient, which
     * needs dispatcher. Keeping dispatcher declared above them matters: if it were moved below, it
     * would still be null here. Each property gets its own OkHttpClient and so its own connection
     * pool.
     */
    val authRetrofit: Retrofit = createAuthRetrofit()
    val baseRetrofit: Retrofit = createBaseRetrofit()
    val apiRetrofit: Retrofit = createApiRetrofit()
    val searchRetrofit: Retrofit = createSearchRetrofit()
    val gatewayRetrofit: Retrofit = createGatewayRetrofit()
    val notifyRetrofit: Retrofit = createNotifyRetrofit()
    val profileRetrofit: Retrofit = createProfileRetrofit()
    val cardRetrofit: Retrofit = createCardRetrofit()
    val orderRetrofit: Retrofit = createOrderRetrofit()
    private val settingsRetrofit: Retrofit = createSettingsRetrofit()
    private val reportRetrofit: Retrofit = createReportRetrofit()
    private val cacheRetrofit: Retrofit = createCacheRetrofit()
    val accountRetrofit: Retrofit = createAccountRetrofit()
    val userRetrofit: Retrofit = createUserRetrofit()
    val storeRetrofit: Retrofit = createStoreRetrofit()
    val ratingRetrofit: Retrofit = createRatingRetrofit()
    val paymentRetrofit: Retrofit = createPaymentRetrofit()
    val pushRetrofit: Retrofit = createPushRetrofit()
    val logRetrofit: Retrofit = createLogRetrofit()
    val mediaRetrofit: Retrofit = createMediaRetrofit()
    val chatRetrofit: Retrofit = createChatRetrofit()

    /**
     * Sends the client Authorization value and converts with GsonProvider's instance rather than
     * the injected gson. Base and rating use the same pairing.
     */
    private fun createAuthRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getAuthUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .build()
    }

    private fun createBaseRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .build()
    }

    /**
     * Same client setup as base, but converts with the injected gson, so that instance's settings
     * decide the field mapping.
     */
    private fun createSearchRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getSearchUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Through buildGatewayClient this gets the service Authorization value and no SslInterceptor.
     * It also has no pinner, no shared dispatcher and no connection retry.
     */
    private fun createGatewayRetrofit(): Retrofit {
        val httpClient = buildGatewayClient()
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getGatewayUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * An empty authHeader makes AuthHeaderInterceptor leave Authorization out. Notify, cache,
     * profile, card, order, report and settings all go without it.
     */
    private fun createNotifyRetrofit(): Retrofit {
        val httpClient = buildClient("", true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getNotifyUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createCacheRetrofit(): Retrofit {
        val httpClient = buildClient("", true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getCacheUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Uses the same getUserUrl as userRetrofit, but without Authorization and with the RxJava 2
     * adapter.
     */
    private fun createProfileRetrofit(): Retrofit {
        val httpClient = buildClient("", true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getUserUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createCardRetrofit(): Retrofit {
        val httpClient = buildClient("", true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getCardUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createOrderRetrofit(): Retrofit {
        val httpClient = buildClient("", true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getOrderUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createRatingRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getRatingUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .build()
    }

    /**
     * No RxJava2CallAdapterFactory is added, so methods on this service cannot return RxJava 2
     * types. The same holds for account, media, log, chat, user, settings and payment.
     */
    private fun createReportRetrofit(): Retrofit {
        val httpClient = buildClient("", true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getReportUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createAccountRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getAccountUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createMediaRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getMediaUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Targets the auth URL like authRetrofit, but addSslPinning false leaves out both
     * SslInterceptor and the pinner. Because the host matches, the response reader still updates
     * server time, token and timeout from its responses.
     */
    private fun createStoreRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, false)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getAuthUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createLogRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getLogUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createChatRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getChatUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createUserRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getUserUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createSettingsRetrofit(): Retrofit {
        val httpClient = buildClient("", true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getSettingsUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Only testToolInitializer configures this client. None of the headers, interceptors,
     * 120-second timeouts, shared dispatcher or pins below apply, so OkHttp defaults hold unless
     * configureClient changes them.
     */
    private fun createApiRetrofit(): Retrofit {
        val clientBuilder = OkHttpClient.Builder()
        testToolInitializer.configureClient(clientBuilder)
        val httpClient = clientBuilder.build()

        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.apiBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .build()
    }

    /**
     * Like store, addSslPinning false skips SslInterceptor and the pinner.
     */
    private fun createPushRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, false)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getPushUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun createPaymentRetrofit(): Retrofit {
        val authHeader = AuthHeaders.clientAuthorization
        val httpClient = buildClient(authHeader, true)
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(AppConfig.getPaymentUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Application interceptors see the request in the order they were added and the response in
     * reverse order. The default headers are therefore in place before authManagerInterceptor and
     * the injected items run, and the response reader sees each response only after every
     * interceptor added later has returned it.
     */
    private fun buildClient(authHeader: String, addSslPinning: Boolean): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        addAuthHeaderInterceptor(httpClient, authHeader)
        addResponseInterceptor(httpClient)
        applyTimeouts(httpClient)
        addUserAgentInterceptor(httpClient)
        httpClient.addInterceptor(authManagerInterceptor)
        if (addSslPinning) {
            httpClient.addInterceptor(sslPeerInterceptor)
        }
        // When isLoggedIn is true, this is a second BODY logger: addResponseInterceptor already
        // added one that writes through logMessage, and this one writes to the sample Timber tag.
        if (appDataProvider.isLoggedIn) {
            addHttpLogging(httpClient)
        }
        // Each item must be an Interceptor. Anything else makes the cast throw ClassCastException
        // here, and since clients are built in field initializers, that aborts construction of
        // ApiClient.
        for (interceptor in appDataProvider.items) {
            httpClient.addInterceptor(interceptor as Interceptor)
        }
        testToolInitializer.configureClient(httpClient)
        // These values are set again, unchanged, for each client. The limit of 20 is shared by all
        // buildClient clients and counts only enqueued calls: with 20 running on search, a 21st
        // enqueued on payment waits. RxJava2CallAdapterFactory.create() executes synchronously, so
        // those calls are not counted.
        dispatcher.maxRequests = 20
        dispatcher.maxRequestsPerHost = 20
        httpClient.dispatcher(dispatcher)
        // A connection to a matching host passes if any certificate in its chain matches either
        // pin. OkHttp's "*." matches exactly one label, so deeper subdomains and other domains are
        // not pinned.
        val pinner = CertificatePinner.Builder()
            .add("*.sample.example", "sha256/GNLCnuIqNquA0q7tMC8xIIoziVuk16JkCHvByWclNy8=")
            .add("*.sample.example", "sha256/gG4NnXPQMypVPVZNP/AM8FYQa69cBLL/cCvOTxr1/FI=")
            .build()
        // Pinning is skipped while debug logging is on
        if (!appDataProvider.isLoggedIn && addSslPinning) {
            httpClient.certificatePinner(pinner)
        }
        return httpClient.build()
    }

    /**
     * retryOnConnectionFailure(false) stops OkHttp from quietly retrying after a connection
     * failure, so the failure reaches the caller. authManagerInterceptor comes before the header
     * interceptor here, the reverse of buildClient, so it sees the request before Authorization
     * and the other default headers are added.
     */
    private fun buildGatewayClient(): OkHttpClient {
        val httpClient = OkHttpClient.Builder().retryOnConnectionFailure(false)
        httpClient.addInterceptor(authManagerInterceptor)
        val authHeader = AuthHeaders.serviceAuthorization
        addAuthHeaderInterceptor(httpClient, authHeader)
        addResponseInterceptor(httpClient)
        applyTimeouts(httpClient)
        addUserAgentInterceptor(httpClient)
        testToolInitializer.configureClient(httpClient)
        for (interceptor in appDataProvider.items) {
            httpClient.addInterceptor(interceptor as Interceptor)
        }
        return httpClient.build()
    }

    /**
     * Passes this while ApiClient is still under construction. That is workable because the
     * interceptor reads udid, appDataProvider and describeOs only when a request runs, and the
     * constructor properties are set before any field initializer.
     */
    private fun addAuthHeaderInterceptor(httpClient: OkHttpClient.Builder, authHeader: String) {
        httpClient.addInterceptor(
            AuthHeaderInterceptor(
                authHeader,
                this
            )
        )
    }

    /**
     * Nested rather than inner, so the ApiClient comes in explicitly. Kotlin still lets it read
     * the outer class's private members.
     */
    class AuthHeaderInterceptor(
        private val authHeader: String,
        private val apiClient: ApiClient
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            var requestBuilder = chain.request().newBuilder()

            // addHeader appends: if a service method already set one of these names, both values
            // are sent.
            requestBuilder.addHeader("Content-Type", "application/json")
                .addHeader("Accept-Charset", "utf-8")
                .addHeader("Accept", "application/json")

            if (!TextUtils.isEmpty(authHeader)) {
                requestBuilder = requestBuilder.addHeader("Authorization", authHeader)
            }

            // The did header is sent only when udid is not empty.
            if (!TextUtils.isEmpty(apiClient.udid)) {
                requestBuilder.addHeader("did", apiClient.udid)
            }

            // userToken is read anew on each request, so a new value shows up without rebuilding
            // the client.
            requestBuilder.addHeader("appversion", apiClient.appDataProvider.userToken)
            requestBuilder.addHeader("osversion", apiClient.describeOs())
            requestBuilder.addHeader("downloadsource", InstallSourceTracker.getSourceValue())
            requestBuilder.addHeader("platformId", "51")

            // OkHttp3Instrumentation.build produces the Request in place of
            // requestBuilder.build(), so the New Relic agent can instrument the call.
            return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
        }
    }

    private fun addResponseInterceptor(httpClient: OkHttpClient.Builder) {
        httpClient.addInterceptor(object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val response = chain.proceed(request)
                // Server clock, token and zone offset are only taken from the auth host (its port
                // included where it is not the scheme's default, as in the auth address)
                if (request.url.resolve("/").toString().trimEnd('/') == AppConfig.getAuthUrl()
                ) {
                    val sepochStr = response.headers.get("SEpoch")
                    if (!TextUtils.isEmpty(sepochStr)) {
                        val sepoch = sepochStr.toLongOrDefault()
                        // The stored difference is server time minus device time. For example,
                        // SEpoch 1,000,500 read at device time 1,000,000 stores 500, meaning the
                        // server is ahead by 500. This lines up only if SEpoch is in milliseconds
                        // like currentTimeMillis.
                        val timeDiff = sepoch - System.currentTimeMillis()
                        appDataProvider.serverTime = ServerTime(sepoch, timeDiff)
                    }

                    val tokenStr = response.headers.get("Token")
                    // With no member, the header is ignored. Otherwise a non-empty Token replaces
                    // the member's token.
                    if (!TextUtils.isEmpty(tokenStr) && memberManager.member != null) {
                        memberManager.member?.token = tokenStr
                    }

                    // Offset arrives in minutes and is stored in milliseconds
                    val timeoutStr = response.headers.get("SZoneOffset")
                    if (timeoutStr != null) {
                        // Only null is skipped, so an empty or non-numeric value makes toLong
                        // throw NumberFormatException and fails the call. For example, 30 gives
                        // 1,800,000 ms. toInt wraps results above Int.MAX_VALUE, which happens for
                        // offsets beyond 35,791 minutes.
                        val timeoutLong = timeoutStr.toLong()
                        SessionTimeouts.sessionTimeoutMillis =
                            TimeUnit.MINUTES.toMillis(timeoutLong).toInt()
                    }

                }

                return response
            }
        })

        // This logger sits after the response reader and before the maintenance and update
        // interceptors, and writes at info level through logMessage.
        if (appDataProvider.isLoggedIn) {
            val httpLoggingInterceptor = HttpLoggingInterceptor { message -> logMessage(message) }
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(httpLoggingInterceptor)
        }
        // The same maintenanceInterceptor and updateInterceptor instances go into each client
        // built by buildClient and buildGatewayClient.
        httpClient.addInterceptor(maintenanceInterceptor)
        httpClient.addInterceptor(updateInterceptor)
    }

    private fun addUserAgentInterceptor(httpClient: OkHttpClient.Builder) {
        // As a network interceptor, it runs after OkHttp has supplied its default User-Agent, and
        // it runs again for each network attempt, reading userToken and retryCount each time.
        // header() replaces the value, giving e.g. "SampleAndroid - <userToken> - <retryCount> -
        // okhttp/…"; if the header is missing, the last part reads null.
        httpClient.addNetworkInterceptor(object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                var userAgent = request.header("User-Agent")
                var requestBuilder = request.newBuilder()
                val newUserAgent: String = "SampleAndroid - " + appDataProvider.userToken +
                        " - " + appDataProvider.retryCount + " - " + userAgent
                requestBuilder = requestBuilder.header("User-Agent", newUserAgent)

                return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
            }
        })
    }

    /**
     * Sets 120 seconds each for connect, read and write, in place of OkHttp's 10-second defaults.
     */
    private fun applyTimeouts(httpClient: OkHttpClient.Builder) {
        val timeoutSecond: Long = 120
        val reqTimeUnit: TimeUnit = TimeUnit.SECONDS
        httpClient.connectTimeout(timeoutSecond, reqTimeUnit)
            .readTimeout(timeoutSecond, reqTimeUnit)
            .writeTimeout(timeoutSecond, reqTimeUnit)
    }

    private fun addHttpLogging(httpClient: OkHttpClient.Builder) {
        val httpLoggingInterceptor = HttpLoggingInterceptor { message -> logHttpMessage(message) }
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        httpClient.addInterceptor(httpLoggingInterceptor)
    }

    private fun logHttpMessage(message: String) {
        Timber.tag("sample").d(message)
    }

    /**
     * Yields e.g. "Android 13", which is sent as the osversion header.
     */
    private fun describeOs(): String {
        return "Android " + Build.VERSION.RELEASE
    }

    /**
     * Makes decoding tolerant. Unknown keys are skipped, unquoted keys and strings are accepted,
     * and a null or unknown enum value for a non-null property with a default falls back to that
     * default. Defaults are written when encoding, and NaN or Infinity is allowed.
     */
    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        encodeDefaults = true
        allowSpecialFloatingPointValues = true
    }

    private fun logMessage(message: String) {
        Timber.i(message)
    }
}
