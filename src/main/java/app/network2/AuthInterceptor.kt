/*
 * Adds session data to Retrofit calls whose method carries AuthRequired and retries them once
 * after a 401. For such a call it replaces a {#secure.name} placeholder in the URL with a value
 * read from the session manager, sets the Token header from the member session, and sends the
 * request. It treats either an HTTP 401 or a 401 statusCode in a successful JSON body as
 * unauthorized. The callback's handleUnauthorized then runs under a shared lock, and the request
 * is rebuilt and sent again only if the callback reports a token. Token headers on responses are
 * handed to the callback.
 */
package app.network2

import android.text.TextUtils
import app.auth.biometric.MemberSession
import app.network.AuthRequired
import app.network.RuntimeAnnotation
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.managers.SessionManager
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import timber.log.Timber

/**
 * memberManager supplies the outgoing token and decides, through getMember, whether a returned
 * token is stored.
 */
class AuthInterceptor(private val memberManager: MemberSession) : Interceptor {
    /**
     * Must be set before any AuthRequired request whose URL holds a placeholder is sent, since
     * bindSecureUrl reads it reflectively and catches no uninitialized-property error.
     */
    private lateinit var sessionManager: SessionManager
    /**
     * One monitor serializes 401 handling across concurrent requests and also backs waitForAuth
     * and notifyWaiters.
     */
    private val lock = Object()
    /**
     * Until this is set, intercept sends every request unchanged and no returned token is stored.
     */
    private lateinit var unauthorizedCallback: UnauthorizedCallback
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.tag("ThreadTrace").d(Thread.currentThread().getName())
        var authorizing = false
        val request = chain.request()
        val requestUrl = request.url.toString()
        /**
         * Plain pass-through while there is no invocation or no callback yet
         */
        val invocation = request.tag(Invocation::class.java)
        // With no callback yet, storeSession stores nothing. With a callback but no Retrofit
        // Invocation tag, any Token header on the response is still stored.
        if (invocation == null || !this::unauthorizedCallback.isInitialized) {
            return storeSession(chain.proceed(request))
        }
        // Only tags this call's log lines so interleaved requests can be told apart.
        val uuid = UUID.randomUUID().toString()
        val method = invocation.method()
        val authRequired = method.getAnnotation(AuthRequired::class.java)
        /**
         * Nothing to do
         */
        if (authRequired == null) {
            // Calls without AuthRequired are not rewritten, and their response tokens are not
            // stored.
            return chain.proceed(request)
        }
        // authRequired is non-null here, so both helpers always rebuild the request.
        val newRequest = applySecureUrl(request, requestUrl, authRequired)
        Timber.d(" " + uuid + ": bindUrl new request " + newRequest.url.encodedPath)
        val newRequest1 = attachToken(newRequest, authRequired)
        Timber.d(" " + uuid + ": Update token")
        Timber.d(" " + uuid + ": Prepare request")
        var response = chain.proceed(newRequest1)
        Timber.d(" " + uuid + ": Proceed request done")
        // Stays 0 unless a successful body parses, so for non-2xx responses only the HTTP code is
        // checked.
        var code = 0
        if (response.isSuccessful) {
            Timber.d(" " + uuid + ": Response success try parse")
            // peekBody copies the whole body, up to Long.MAX_VALUE bytes, without consuming it, so
            // the caller can still read the response.
            val body = response.peekBody(Long.MAX_VALUE).string()
            try {
                // if is http unauthorized
                // auto reload session
                val data =
                    GsonInstrumentation.fromJson(Gson(), body, BaseModel::class.java) ?: return response
                code = data.statusCode
            } catch (e: Exception) {
                Timber.d(e)
                return response
            }
        }
        Timber.d(" " + uuid + ": Check status code")
        // Example: HTTP 200 with body statusCode 401 takes this path just like an HTTP 401.
        if (code == 401 || response.code == 401) {
            Timber.d(" " + uuid + ": Un Authorize code")
            // Methods marked with RuntimeAnnotation skip handleUnauthorized; only the token check
            // below still applies.
            authorizing = method.getAnnotation(RuntimeAnnotation::class.java) == null
            // A second request failing at the same time waits here until the first has finished
            // its handling and retry.
            synchronized(lock) {
                Timber.d(" " + uuid + ": Sync")
                // A copy forced to 401, so a 200 whose body said 401 reaches the caller as HTTP
                // 401 when no retry happens.
                val newResponse = response.newBuilder().code(401).build()
                if (authorizing) {
                    Timber.d(" " + uuid + ": Try authorization")
                    unauthorizedCallback.handleUnauthorized(this)
                    Timber.d(" " + uuid + ": Authorization trying done")
                    authorizing = false
                } else {
                    Timber.d(" " + uuid + ": Auto login skipped")
                }
                Timber.d(authorizing.toString() + " " + !unauthorizedCallback.hasToken() + " " + newRequest1.url
                    .encodedPath)
                Timber.d(" " + uuid + ": Has authorize " + unauthorizedCallback.hasToken())
                // The retry happens once; its response is returned without any 401 check or token
                // storage.
                if (unauthorizedCallback.hasToken()) {
                    storeSessionToken(response)
                    response.close() // OkHttp proceeds again only once the refused response is closed
                    // Uses the original requestUrl text, so the placeholder is resolved again
                    // against the current session state, and attachToken reads the current member
                    // token.
                    val retryRequest = applySecureUrl(newRequest1, requestUrl, authRequired)
                    Timber.d(uuid + ": [DONE]")
                    return chain.proceed(attachToken(retryRequest, authRequired))
                }
                Timber.d(uuid + ": " + newResponse.body)
                // The forced copy keeps the original headers, so storeSessionToken below still
                // sees any Token header.
                response = newResponse
            }
        }
        // Reached for non-401 responses and for 401s that got no new token.
        storeSessionToken(response)
        Timber.d(uuid + ": [DONE]")
        return response
    }

    /**
     * Returns the request untouched when authRequired is null.
     */
    private fun applySecureUrl(request: Request, requestUrl: String, authRequired: AuthRequired?): Request {
        if (authRequired != null) {
            return bindSecureUrl(requestUrl, request)
        }
        return request
    }

    private fun storeSessionToken(success: Response) {
        val sessionToken = success.header("Token")
        // The token is stored only when the header is non-empty, a member is present and the callback is set.
        if (!TextUtils.isEmpty(sessionToken) && memberManager.getMember() != null &&
            this::unauthorizedCallback.isInitialized) {
            unauthorizedCallback.updateToken(sessionToken!!)
        }
    }

    private fun storeSession(success: Response): Response {
        storeSessionToken(success)
        return success
    }

    /**
     * Only the first placeholder is replaced, because find runs once. If the method is missing,
     * inaccessible or throws, the error is logged and appendTail copies the URL unchanged.
     * getDeclaredMethod sees only methods declared on sessionManager's own runtime class.
     */
    private fun bindSecureUrl(requestUrl: String, request: Request): Request {
        val sb = StringBuffer()
        val mr: Matcher = Pattern.compile("\\{#secure\\.(\\w+)\\}").matcher(requestUrl)
        val url = request.url
        if (mr.find()) {
            val methodName = mr.group(1)
            try {
                val secureMethod = sessionManager.javaClass.getDeclaredMethod(methodName)
                val secureValue = secureMethod.invoke(sessionManager).toString()
                mr.appendReplacement(sb, Matcher.quoteReplacement(secureValue))
            } catch (e: NoSuchMethodException) {
                Timber.e(e, "sessionManager: Url session mapping fail. Method not found : %s", methodName)
            } catch (e: IllegalAccessException) {
                Timber.e(e, "sessionManager: Url session mapping fail. Method not accessible : %s", methodName)
            } catch (e: InvocationTargetException) {
                Timber.e(e, "sessionManager: Url session mapping fail : %s", methodName)
            }
        }
        mr.appendTail(sb)
        val quoteReplacement = sb.toString()
        // HttpUrl.newBuilder(String) returns null for text that is not a well-formed URL, which
        // makes the !! throw.
        val modifiedUrl = url.newBuilder(quoteReplacement)!!.build()
        return OkHttp3Instrumentation.build(request.newBuilder().url(modifiedUrl))
    }

    private fun attachToken(request: Request, authRequired: AuthRequired?): Request {
        return if (authRequired == null) {
            request
        } else {
            val newBuilder = request.newBuilder()
            // Removing first leaves exactly one Token header; addHeader alone would append a
            // second one.
            newBuilder.removeHeader("Token")
            newBuilder.addHeader("Token", memberManager.getToken())
            OkHttp3Instrumentation.build(newBuilder)
        }
    }

    /**
     * hasToken decides whether the retry runs, updateToken receives response tokens, and
     * handleUnauthorized is invoked while the lock is held.
     */
    interface UnauthorizedCallback {
        fun hasToken(): Boolean
        fun updateToken(newToken: String?)
        fun handleUnauthorized(interceptor: AuthInterceptor)
    }

    /**
     * Wakes every thread blocked in waitForAuth.
     */
    fun notifyWaiters() {
        synchronized(lock) {
            lock.notifyAll()
        }
    }

    /**
     * First assignment wins; later calls are ignored.
     */
    fun setUnauthorizedCallback(cb: UnauthorizedCallback) {
        if (!this::unauthorizedCallback.isInitialized) {
            this.unauthorizedCallback = cb
        }
    }

    /**
     * Same first-assignment-wins rule as the callback setter.
     */
    fun setSessionManager(sessionManager: SessionManager) {
        if (!this::sessionManager.isInitialized) {
            this.sessionManager = sessionManager
        }
    }

    private val cache = ConcurrentHashMap<Any, Any>()
    /**
     * Blocks until notifyWaiters runs, with no timeout; wait releases the monitor meanwhile, so
     * other threads can still enter the lock.
     */
    fun waitForAuth() {
        synchronized(lock) {
            lock.wait()
        }
    }
}
