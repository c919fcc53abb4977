/*
 * Watches successful HTTP responses for a maintenance signal without changing them. It copies the
 * body, parses it as BaseModel on an IO coroutine, and when a 418 code appears it starts a
 * separate coroutine that calls checkMaintenance on the repository. The response is returned at
 * once, so callers never wait for parsing or the check.
 */
package app.network3

import app.analytics.GameMaintenanceRepository
import com.teldadex.api.basemodel.BaseModel
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class GameMaintenanceInterceptor(
    val gson: Gson,
    private val gameMaintenanceRepository: GameMaintenanceRepository,
) : Interceptor {

    /**
     * Runs on a new scope that is not kept anywhere, so the check is tied to no request or
     * lifecycle.
     */
    private fun launchMaintenanceCheck() {
        CoroutineScope(Dispatchers.Default).launch {
            gameMaintenanceRepository.checkMaintenance()
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(request = chain.request())

        // isSuccessful covers only 2xx statuses, so an actual HTTP 418 status is never inspected
        // here; only codes inside the body count.
        if (response.isSuccessful) {
            // peekBody copies the whole body into memory without consuming it, so the caller can
            // still read the original.
            val responseBody = response
                .peekBody(byteCount = Long.MAX_VALUE)
                .string()

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val baseModel = gson.fromJson(
                        responseBody,
                        BaseModel::class.java
                    )
                    // A 418 status, top-level or in the first error entry, triggers a maintenance check
                    if (baseModel.statusCode == 418 || baseModel.exceptionInfoList?.firstOrNull()?.code == "418") {
                        launchMaintenanceCheck()
                    }
                } catch (e: Exception) {
                    // Bodies that are not valid JSON for BaseModel end here and are only logged at
                    // debug level.
                    Timber.d(e)
                }
            }
        }
        return response
    }
}
