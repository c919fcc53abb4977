/*
 * Decides how Media3 loads react to IO errors by implementing LoadErrorHandlingPolicy. Fatal
 * errors get no retry, an unknown host waits a fixed 5 s, and other errors back off exponentially.
 * Server errors and socket timeouts also ask the player to fall back to another option.
 */
package app.video

import androidx.media3.common.C
import androidx.media3.common.ParserException
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.math.pow

class RetryPolicy : LoadErrorHandlingPolicy {

    /**
     * Worked delays: errorCount 1 gives 1000 ms, 2 gives 2000 ms and 3 gives 4000 ms. C.TIME_UNSET
     * tells the loader not to retry, so the error is passed on.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception
        return when {
            // Retry uygun değil
            isFatalError(exception) -> C.TIME_UNSET
            exception is UnknownHostException -> 5000L
            // Üstel bekleme süresi
            else -> (1000L * 2.0.pow(loadErrorInfo.errorCount - 1)).toLong()
        }
    }

    /**
     * Returns the same count of 2 for every data type, because dataType is ignored.
     */
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return 2
    }

    /**
     * The fallback is chosen apart from the retry delay. An HTTP 501 is fatal for retries yet
     * still counts as a server error here.
     */
    override fun getFallbackSelectionFor(
        fallbackOptions: LoadErrorHandlingPolicy.FallbackOptions,
        loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo
    ): LoadErrorHandlingPolicy.FallbackSelection? {
        return when {
            isServerError(loadErrorInfo.exception) ||
                loadErrorInfo.exception is SocketTimeoutException -> {
                // Fallback type 2 is excluded for 5000 ms.
                LoadErrorHandlingPolicy.FallbackSelection(2, 5000)
            }
            else -> null
        }
    }

    /**
     * Only these five status codes stop retries. Other codes, such as 500, 502 or 503, fall
     * through to the backoff delay.
     */
    fun isFatalError(e: IOException) = when {
        e is ParserException -> true
        // Dosya bulunamadı
        e is FileNotFoundException -> true
        // HTTP 4xx/5xx hataları
        e is HttpDataSource.InvalidResponseCodeException ->
            e.responseCode in listOf(
                    // Forbidden
                    HttpURLConnection.HTTP_FORBIDDEN,
                    // Not Found
                    HttpURLConnection.HTTP_NOT_FOUND,
                    // Gone
                    HttpURLConnection.HTTP_GONE,
                    // Range Not Satisfiable
                    416,
                    // Not Implemented
                    HttpURLConnection.HTTP_NOT_IMPLEMENTED
            )
        else -> false
    }

    fun isServerError(e: IOException) =
            (e is HttpDataSource.InvalidResponseCodeException && e.responseCode >= 500)

    companion object
}
