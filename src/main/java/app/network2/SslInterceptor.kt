/*
 * Passes every request through and rethrows any exception unchanged, reporting an SSL peer
 * verification failure to the listener once per instance.
 */
package app.network2

import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.Response

class SslInterceptor : Interceptor {

    interface SslListener {
        fun onSslPeerUnverified()
    }

    /**
     * Never reset, so later peer failures are only rethrown. A first failure while no listener is
     * set still sets the flag, so the listener never hears of it.
     */
    private var sslErrorReported = false
    private var listener: SslListener? = null

    fun setListener(listener: SslListener) {
        this.listener = listener
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            if (e is SSLPeerUnverifiedException && !sslErrorReported) {
                sslErrorReported = true
                listener?.onSslPeerUnverified()
            }
            throw e
        }
    }
}
