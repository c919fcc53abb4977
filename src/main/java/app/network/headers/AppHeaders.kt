/*
 * Adds an OkHttp interceptor that stamps every outgoing request with JSON content headers, app and
 * device identity headers and an optional Authorization header. authorization, deviceId and
 * osVersion are captured when addAppHeaders is called. The appversion value and the download
 * source are read again on each request.
 */
package app.network.headers

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import app.defaults.isNotNullOrEmpty
import app.network.ClientPreferences
import app.util2.InstallSourceTracker

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

fun OkHttpClient.Builder.addAppHeaders(
    appDataProvider: ClientPreferences,
    authorization: String?,
    deviceId: String?,
    osVersion: String
) {
    addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request()
                .newBuilder()
                .also {
                    it.addHeader("Content-Type", "application/json")
                        .addHeader("Accept-Charset", "utf-8")
                        .addHeader("Accept", "application/json")

                    // Authorization and did are added only when their values are neither null nor
                    // empty; the other headers are sent on every request.
                    if (authorization.isNotNullOrEmpty()) {
                        it.addHeader("Authorization", authorization ?: "")
                    }

                    if (deviceId.isNotNullOrEmpty()) {
                        it.addHeader("did", deviceId!!)
                    }
                    it.addHeader("appversion", appDataProvider.userToken)
                        .addHeader("osversion", osVersion)
                        .addHeader("downloadsource", InstallSourceTracker.getSourceValue())
                        .addHeader("platformId", "51")
                }
            // The request is built through the New Relic OkHttp instrumentation rather than by
            // calling build on the builder directly.
            return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
        }
    })
}
