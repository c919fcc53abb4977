package app.network

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.google.gson.Gson
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Rx counterpart of ApiCallback: a model whose statusCode is 200 goes to onResponse, any other
 * status, a refused request whose body carries errors, or a failed call becomes a RequestError
 * (998 for an unreachable host or a timeout, 999 for other failures) that reaches onError and
 * then onRequestError. With handleErrors the observer also logs each error itself.
 */
abstract class ApiObserver<T : Any> @JvmOverloads constructor(
    private val handleErrors: Boolean = true,
) : SingleObserver<T>, Disposable {

    private val upstream = AtomicReference<Disposable>()

    /** Keeps the subscription, so that subscribeWith(observer) hands back a Disposable for it. */
    override fun onSubscribe(d: Disposable) {
        upstream.set(d)
    }

    override fun dispose() {
        upstream.get()?.dispose()
    }

    override fun isDisposed(): Boolean = upstream.get()?.isDisposed ?: false

    override fun onSuccess(data: T) {
        val model = data as? BaseModel<*>
        if (model == null || model.statusCode == 200) {
            onResponse(data)
        } else {
            onError(RequestError(model.statusCode, errorsOf(model)), data)
        }
    }

    override fun onError(e: Throwable) {
        // A refused request (HTTP 4xx/5xx) carries the server's envelope in its body: its status and
        // error codes reach the caller, which callers that override onSuccess rely on (e.g. 319).
        val refusal = (e as? HttpException)?.response()?.errorBody()?.let { body ->
            runCatching { Gson().fromJson(body.charStream(), BaseModel::class.java) }.getOrNull()
        }
        if (refusal != null && !errorsOf(refusal).isNullOrEmpty()) {
            onError(RequestError(refusal.statusCode, errorsOf(refusal)), null)
            return
        }
        val code = if (e is UnknownHostException || e is SocketTimeoutException) 998 else 999
        onError(RequestError(code, null), null)
    }

    open fun onResponse(data: T) {
    }

    open fun onError(requestError: RequestError, errorData: T?) {
        onErrorWithModel(requestError, errorData as? BaseModel<*>)
    }

    open fun onErrorWithModel(requestError: RequestError, model: BaseModel<*>?) {
        onError(requestError)
    }

    open fun onError(requestError: RequestError) {
        if (handleErrors) {
            Timber.w("Request failed with code %d", requestError.code)
        }
        onRequestError(requestError)
    }

    open fun onRequestError(requestError: RequestError) {
    }

    private fun errorsOf(model: BaseModel<*>): List<TeldadexApiError>? =
        model.exceptionInfoList ?: model.exceptionInfo?.let { listOf(it) }
}
