/*
 * Mirrors the lifecycle of an RxJava Single into a LiveData of LoadingState. Subscribing posts the
 * given state (LOADING by default), success posts COMPLETE, error posts ERROR, and disposal sets
 * IDLE. withRequestState is the extension entry point that composes the transformer. The upstream
 * work runs on the io scheduler and results are delivered on the Android main thread.
 */
package app.requeststate

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.base.viewmodel.LoadingState

fun <T : Any> requestStateTransformer(
    requestState: MutableLiveData<LoadingState>,
    mRequestState: LoadingState = LoadingState.LOADING
): SingleTransformer<T, T> {
    return SingleTransformer { observable: Single<T> ->
      applyRequestState(requestState,mRequestState, observable)
    }
}

private fun<T : Any> applyRequestState(
    requestState: MutableLiveData<LoadingState>,
    mRequestState: LoadingState,
    observable: Single<T>
): SingleSource<T> {
    val onSubscribe: (Disposable) -> Unit = {
        setStateOnSubscribe(requestState,mRequestState,it)
    }
    val onSuccess: (T) -> Unit = {
        setCompleteState(requestState,it)
    }
    val onError: (Throwable) -> Unit = {
        setErrorState(requestState,it)
    }
    // subscribeOn comes after the side-effect hooks, so subscription and success callbacks run on
    // an io thread, which is why they use postValue. postValue may coalesce quick updates, so
    // observers can see COMPLETE without ever seeing LOADING.
    return observable
        .doOnSubscribe (onSubscribe)
        .doOnSuccess (onSuccess)
        .doOnError (onError)
        .doOnDispose {
            // setValue requires the main thread, so this runs safely only when dispose is called
            // from the main thread, unlike the postValue calls.
            setIdleState(requestState)
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

private fun setStateOnSubscribe(
    requestState: MutableLiveData<LoadingState>,
    mRequestState: LoadingState,
    disposable: Disposable
) {
    requestState.postValue(mRequestState)
}

private fun <T : Any> setCompleteState(requestState: MutableLiveData<LoadingState>, t: T) {
    requestState.postValue(LoadingState.COMPLETE)
}

private fun setErrorState(requestState: MutableLiveData<LoadingState>, e: Throwable) {
    requestState.postValue(LoadingState.ERROR)
}

private fun setIdleState(requestState: MutableLiveData<LoadingState>) {
    requestState.setValue(LoadingState.IDLE)
}

fun <T : Any> Single<T>.withRequestState(
    requestState: MutableLiveData<LoadingState>,
    mRequestState: LoadingState = LoadingState.LOADING
): Single<T> = this.compose(requestStateTransformer(requestState, mRequestState))
