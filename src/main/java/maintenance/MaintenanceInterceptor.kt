/*
 * Watches successful HTTP responses for a maintenance signal and, when one is found, asks the
 * repository to refresh maintenance status. Parsing runs in a detached coroutine, so the response
 * goes back up the chain without waiting for it.
 */
package maintenance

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

class MaintenanceInterceptor(
    val gson: Gson,
    private val gameMaintenanceRepository: GameMaintenanceRepository
) : Interceptor {

    @Throws(IOException::class) override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful.not())
            return response
        // peekBody copies the body without consuming it, so the caller can still read the original
        // response.
        val responseBody = response.peekBody(Long.MAX_VALUE).string()
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val baseModel = gson.fromJson(responseBody, BaseModel::class.java)
                val status = baseModel.exceptionInfoList?.firstOrNull()?.code
                // A 418 status, on the body or its first error, signals maintenance.
                if (baseModel.statusCode == 418 || status == "418") {
                    checkMaintenance()
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        return response
    }

    private fun checkMaintenance() {
        CoroutineScope(Dispatchers.IO).launch { gameMaintenanceRepository.fetchMaintenanceStatus() }
    }
}
