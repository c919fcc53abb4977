/*
 * Checks each response for the maintenance signal: the response is returned as received, while a
 * copy of a successful body is parsed as a BaseModel on a background coroutine. A statusCode of
 * 418, or a first exception code of "418", starts a repository refresh on the IO dispatcher.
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

class MaintenanceStatusInterceptor(
    val gson: Gson,
    private val gameMaintenanceRepository: GameMaintenanceRepository,
) : Interceptor {

    private fun refreshMaintenance() {
        CoroutineScope(Dispatchers.IO).launch {
            gameMaintenanceRepository.refresh()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)

        if (originalResponse.isSuccessful) {
            // The body is copied, not consumed, before the response leaves this method.
            val rawJson = originalResponse.peekBody(Long.MAX_VALUE).string()
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    val errorResponse = gson.fromJson(rawJson, BaseModel::class.java)
                    val errorCode =
                        errorResponse.exceptionInfoList?.firstOrNull()?.code
                    // A 418 status or error code triggers a maintenance state refresh.
                    if (errorResponse.statusCode == 418 || errorCode == "418")
                        // No braces here, so only this call depends on the 418 check.
                        refreshMaintenance()
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
        return originalResponse
    }
}
