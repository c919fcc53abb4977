/*
 * Builds up an OkHttp client for the app. configureClient registers, in order, a response-header
 * reader, optional logging, maintenance, update, user-agent, auth and optional SSL interceptors,
 * then timeouts, a shared dispatcher and optional certificate pinning. The response reader writes
 * server time into ClientPreferences, the token into the current member and the session timeout
 * into SessionTimeouts, so later requests and other code read the updated values.
 */
package app.helpers

import android.text.TextUtils
import app.auth.biometric.MemberSession
import app.config.AppConfig
import app.config.SessionTimeouts
import app.defaults.hasValue
import app.defaults.toSafeLong
import app.network.ClientPreferences
import app.network2.AuthInterceptor
import app.network2.MaintenanceInterceptor
import app.network2.SslInterceptor
import app.network2.UpdateInterceptor
import app.util2.InstallSourceTracker
import com.teldadex.api.core.utils.HttpClientConfigurer
import com.teldadex.api.features.shared.model.ServerTime
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Adds fixed JSON headers and client identity headers to every request. Authorization and did are
 * added only when hasValue accepts the value, while appversion (taken from userToken), osversion,
 * downloadsource and platformId are always sent. addHeader appends, so a header already on the
 * request is kept alongside the new one.
 */
fun OkHttpClient.Builder.addHeaderInterceptor(
    appDataProvider: ClientPreferences,
    token: String?,
    deviceId: String?,
    osVersion: String
) {
    addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
            request.addHeader("Content-Type", "application/json")
            request.addHeader("Accept-Charset", "utf-8")
            request.addHeader("Accept", "application/json")
            if (hasValue(token)) {
                request.addHeader("Authorization", token ?: "")
            }
            if (hasValue(deviceId)) {
                request.addHeader("did", deviceId!!)
            }
            request.addHeader("appversion", appDataProvider.userToken)
            request.addHeader("osversion", osVersion)
            request.addHeader("downloadsource", InstallSourceTracker.getSourceValue())
            request.addHeader("platformId", "51")
            return chain.proceed(request.build())
        }
    })
}

fun OkHttpClient.Builder.addHttpLogging() {
    // Logs full request and response bodies under a fixed Timber tag, with Authorization and Token
    // header values hidden before printing.
    val logging = HttpLoggingInterceptor { message -> Timber.tag("betportal").d(message) }

    logging.level = HttpLoggingInterceptor.Level.BODY
    logging.redactHeader("Authorization")
    logging.redactHeader("Token")
    addInterceptor(logging)
}

fun OkHttpClient.Builder.addResponseHeaderInterceptor(
    appDataProvider: ClientPreferences,
    memberManager: MemberSession
) {
    addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            val serverUrl = AppConfig.baseUrl()
            // The server's origin, with its port where it is not the scheme's default (as in the base address).
            if (request.url.resolve("/").toString().trimEnd('/') == serverUrl) {
                val epochTime = response.headers.get("SEpoch")
                if (!TextUtils.isEmpty(epochTime)) {
                    val epochTimeMillis = epochTime.toSafeLong()
                    // The offset is server time minus device time: SEpoch 1000500 read at local
                    // time 1000000 stores an offset of 500 ms.
                    val offset = epochTimeMillis - System.currentTimeMillis()
                    appDataProvider.setServerTime(ServerTime(epochTimeMillis, offset))
                }

                val token = response.headers.get("Token")
                if (!TextUtils.isEmpty(token)) {
                    // The token is stored only when a member is present; with no member the header
                    // has no effect.
                    memberManager.member?.token = token
                }

                // The value is read as minutes: "15" becomes 900000 ms. A non-numeric value makes
                // toLong throw NumberFormatException out of this interceptor.
                val sessionTimeout = response.headers.get("SZoneOffset")
                sessionTimeout?.let {
                    SessionTimeouts.sessionTimeoutMillis =
                        TimeUnit.MINUTES.toMillis(sessionTimeout.toLong()).toInt()
                }
            }
            return response
        }
    })
}

fun OkHttpClient.Builder.addDebugLogging(appDataProvider: ClientPreferences) {
    // Checked once, when the builder is configured, so logging in or out later does not change an
    // already-built client. This logger writes at info level without a tag.
    if (appDataProvider.isLoggedIn) {
        val logging = HttpLoggingInterceptor { message -> Timber.i(message) }
        logging.level = HttpLoggingInterceptor.Level.BODY
        logging.redactHeader("Authorization")
        logging.redactHeader("Token")
        addInterceptor(logging)
    }
}

fun OkHttpClient.Builder.addUserAgentInterceptor(appDataProvider: ClientPreferences) {
    // Registered as a network interceptor, so it runs after OkHttp fills in its default
    // User-Agent. It prefixes that agent with the app name, userToken and retryCount, giving
    // "<app> - <token> - <count> - <previous agent>".
    addNetworkInterceptor(object : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val oldAgent = original.header("User-Agent")
            val request = original.newBuilder()
                .header(
                    "User-Agent",
                    "BetportalAndroid - " + appDataProvider.userToken + " - " + appDataProvider.retryCount + " - " + oldAgent
                )
                .build()
            return chain.proceed(request)
        }
    })
}

fun OkHttpClient.Builder.configureClient(
    dispatcher: Dispatcher,
    testToolInitializer: HttpClientConfigurer,
    authManagerInterceptor: AuthInterceptor,
    maintenanceInterceptor: MaintenanceInterceptor,
    updateInterceptor: UpdateInterceptor,
    sslPeerInterceptor: SslInterceptor,
    appDataProvider: ClientPreferences,
    memberManager: MemberSession,
    enableSslPinning: Boolean
): OkHttpClient.Builder = apply {
    // Application interceptors run outer to inner in the order added. This reader is therefore the
    // outermost one, and it sees the final response after maintenance, update, auth and SSL
    // handling.
    addResponseHeaderInterceptor(appDataProvider, memberManager)
    addDebugLogging(appDataProvider)
    addInterceptor(maintenanceInterceptor)
    addInterceptor(updateInterceptor)
    connectTimeout(120L, TimeUnit.SECONDS)
    readTimeout(120L, TimeUnit.SECONDS)
    writeTimeout(120L, TimeUnit.SECONDS)
    addUserAgentInterceptor(appDataProvider)
    addInterceptor(authManagerInterceptor)
    if (enableSslPinning) {
        addInterceptor(sslPeerInterceptor)
    }

    if (appDataProvider.isLoggedIn) {
        addHttpLogging()
    }

    // The dispatcher passed in is itself changed, so these limits apply to every client that
    // shares it. OkHttp's defaults would be 64 requests overall and 5 per host.
    dispatcher.maxRequests = 20
    dispatcher.maxRequestsPerHost = 20
    dispatcher(dispatcher)

    // The pinner is always built but installed only when pinning is enabled. Two pins for the same
    // wildcard host mean a connection passes if any certificate in its chain matches either one.
    val builder = CertificatePinner.Builder()
    builder.add("*.betportal.example", "sha256/GNLCnuIqNquA0q7tMC8xIIoziVuk16JkCHvByWclNy8=")
    builder.add("*.betportal.example", "sha256/gG4NnXPQMypVPVZNP/AM8FYQa69cBLL/cCvOTxr1/FI=")
    val certificatePinner = builder.build()

    if (enableSslPinning) {
        certificatePinner(certificatePinner)
    }
    // Called last, after all interceptors and settings above are in place, and handed this
    // builder.
    testToolInitializer.configureClient(this)
}
