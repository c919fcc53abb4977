/*
 * Passes each request down the OkHttp chain and returns its response unchanged. A successful
 * response body is also parsed as a BaseModel in the background, and a status or first error code
 * of 418 makes the repository refresh its maintenance state.
 */
package app.bridator.navigation

import com.teldadex.api.basemodel.BaseModel
import com.google.gson.Gson
import app.analytics.GameMaintenanceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class MaintenanceInterceptor(
    val gson: Gson,
    private val gameMaintenanceRepository: GameMaintenanceRepository,
) : Interceptor {

    /**
     * The refresh gets its own IO scope, so the caller never waits for it.
     */
    private fun refreshMaintenance() {
        CoroutineScope(Dispatchers.IO).launch {
            gameMaintenanceRepository.refresh()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)

        if (originalResponse.isSuccessful) {
            // peekBody copies the body without consuming it, so the returned response stays
            // readable; Long.MAX_VALUE puts no limit on the copy.
            val rawJson = originalResponse.peekBody(Long.MAX_VALUE).string()
            // intercept returns without waiting for this parse; a body that does not parse is only
            // logged at debug level.
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    val errorResponse = gson.fromJson(rawJson, BaseModel::class.java)
                    val errorCode =
                        errorResponse.exceptionInfoList?.firstOrNull()?.code
                    // A 418 status or error code triggers a maintenance state refresh.
                    if (errorResponse.statusCode == 418 || errorCode == "418") {
                        refreshMaintenance()
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
        return originalResponse
    }
}
