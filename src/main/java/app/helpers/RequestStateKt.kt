/*
 * Ties an RxJava Single to a LiveData that holds its request state, and adds two small stream
 * helpers. composeRequestState and requestStateTransformer both go through applyRequestState. It
 * posts the given state on subscribe, COMPLETE on success, ERROR on failure and IDLE on dispose.
 * It runs the work on the io scheduler and delivers the result on the main thread.
 */
package app.helpers

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.LoadingState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

fun <T : Any> Single<T>.subscribeWithCallbacks(
    callback: (T) -> Unit,
    error: (Throwable) -> Unit = {},
) {
    // The observer disposes itself after either terminal event. Errors are logged at debug level
    // before the error callback runs, and that callback does nothing by default.
    subscribe(object : DisposableSingleObserver<T>() {
        override fun onSuccess(t: T) {
            callback(t)
            dispose()
        }

        override fun onError(e: Throwable) {
            Timber.d(e)
            dispose()
            error.invoke(e)
        }
    })
}

fun <T> requestStateTransformer(
    requestState: MutableLiveData<in LoadingState>,
    mRequestState: LoadingState = LoadingState.LOADING
): SingleTransformer<T, T> {
    return SingleTransformer { observable ->
        applyRequestState(requestState, mRequestState, observable)
    }
}

private fun <T> applyRequestState(
    requestState: MutableLiveData<in LoadingState>,
    mRequestState: LoadingState,
    observable: Single<T>
): SingleSource<T> {
    // These hooks sit upstream of subscribeOn and observeOn, so they run on an io thread, which is
    // why each state change uses postValue. If several posts land before the main thread
    // dispatches them, observers see only the last one.
    return observable.doOnSubscribe { setStateOnSubscribe(requestState, mRequestState, it) }
        .doOnSuccess { markComplete(requestState, it) }
        .doOnError { markError(requestState, it) }
        .doOnDispose { markIdle(requestState) }
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.composeRequestState(
    requestState: MutableLiveData<in LoadingState>,
    mRequestState: LoadingState
): Single<T> =
    compose(requestStateTransformer(requestState, mRequestState))

private fun setStateOnSubscribe(
    requestState: MutableLiveData<in LoadingState>,
    mRequestState: LoadingState,
    disposable: Disposable?
) {
    requestState.postValue(mRequestState)
}

private fun <T> markComplete(requestState: MutableLiveData<in LoadingState>, t: T) {
    requestState.postValue(LoadingState.COMPLETE)
}

private fun markError(requestState: MutableLiveData<in LoadingState>, e: Throwable?) {
    requestState.postValue(LoadingState.ERROR)
}

private fun markIdle(requestState: MutableLiveData<in LoadingState>) {
    requestState.postValue(LoadingState.IDLE)
}

fun <T> Observable<T>.doOnNextSafely(onNext: (T) -> Unit): Observable<T> =
    doOnNext {
        // A throwing onNext is only logged, so the item still goes downstream and the stream stays
        // alive.
        try {
            onNext.invoke(it)
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }
