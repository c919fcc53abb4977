/*
 * Watches the responses that pass through this OkHttp interceptor. For successful HTTP responses
 * it reads the JSON BaseModel envelope for service status codes, without delaying or changing the
 * response. The body is copied with peekBody, parsed in an IO coroutine, and routed by status code
 * to one of four private helpers. Each helper launches its own Default coroutine to call one
 * injected source. Only the injected collaborators are shared between calls, and parse or routing
 * failures are only logged.
 */
package melbebex.api

import app.analytics.InternetConnectionRepository
import app.melbebex.MelbeBexEventStream
import app.melbebex.MelbeBexNotificationSource
import app.melbebex.MelbeBexTopicSource
import com.teldadex.api.basemodel.BaseModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class MelbeBexErrorInterceptor(
    private val gson: Gson,
    private val profileCancellationRepository: MelbeBexTopicSource,
    private val maintenanceRepository: MelbeBexEventStream,
    private val internetConnectionRepository: InternetConnectionRepository,
    private val profileRemoveRepository: MelbeBexNotificationSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Non-2xx responses pass through untouched; only 2xx bodies are examined.
        if (response.isSuccessful) {
            // peekBody buffers a copy of the body up to the given byte limit, so downstream
            // readers can still consume the original body. Long.MAX_VALUE sets no practical cap on
            // how much is copied.
            val responseBody = response.peekBody(Long.MAX_VALUE).string()
            // The launch does not block: intercept returns the response at once and the status
            // handling runs later in a separate scope, so its outcome never affects this call.
            CoroutineScope(Dispatchers.IO).launch {
                // Reacts to service status codes carried in otherwise successful responses
                try {
                    // Parsing as a raw BaseModel uses only the envelope fields statusCode and
                    // exceptionInfoList; the typed payload is not read here.
                    val jsonResponse =
                        gson.fromJson(responseBody, BaseModel::class.java)
                    // Branches are tried in order and only the first match runs. For example,
                    // statusCode 1112 with a first exception code of "1100" triggers only the
                    // timed message.
                    when {
                        // Gson returns null for an empty body, and that case is ignored.
                        jsonResponse == null -> {}

                        jsonResponse.statusCode == 1112 -> {
                            sendTimedMessage(jsonResponse)
                        }
                        // Maintenance is checked when either the envelope status matches or the
                        // first exception entry's code matches; the entry code is compared as a
                        // string.
                        jsonResponse.statusCode == 1100 || jsonResponse.exceptionInfoList.firstOrNull()?.code == "1100" -> {
                            checkMaintenance()
                        }
                        jsonResponse.statusCode == 998 -> {
                            checkInternetConnection()
                        }
                        jsonResponse.statusCode == 1410 -> {
                            sendExceptionMessage(jsonResponse)
                        }
                    }
                } catch (e: Exception) {
                    // Any parse or dispatch exception, such as a body that is not JSON, is only
                    // logged at debug level and never reaches the caller.
                    Timber.d(e)
                }
            }
        }
        return response
    }

    /**
     * Each helper starts its own Default-dispatcher coroutine, so the source call runs separately
     * from the IO coroutine that chose it.
     */
    private fun checkInternetConnection() {
        CoroutineScope(Dispatchers.Default).launch {
            internetConnectionRepository.checkConnection()
        }
    }

    private fun checkMaintenance() {
        CoroutineScope(Dispatchers.Default).launch {
            maintenanceRepository.fetchEvents()
        }
    }

    /**
     * Passes the first exception message, or an empty string when the list has no entries.
     */
    private fun sendExceptionMessage(jsonResponse: BaseModel<*>) {
        CoroutineScope(Dispatchers.Default).launch {
            profileRemoveRepository.fetchNotifications(
                jsonResponse.exceptionInfoList.firstOrNull()?.message ?: ""
            )
        }
    }

    /**
     * Builds the message before launching. For example, entries "Try again in #time#" and "5
     * minutes" give "Try again in 5 minutes". With fewer than two entries the message stays empty
     * and is still passed to subscribe.
     */
    private fun sendTimedMessage(jsonResponse: BaseModel<*>) {
        var message = ""
        if ((jsonResponse.exceptionInfoList?.size ?: 0) > 1) {
            // The first message holds a "#time#" placeholder filled by the second one
            message =
                jsonResponse.exceptionInfoList[0].message
                    .replace("#time#", jsonResponse.exceptionInfoList[1].message)
        }
        CoroutineScope(Dispatchers.Default).launch {
            profileCancellationRepository.subscribe(message)
        }
    }
}
