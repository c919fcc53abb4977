package app.requeststate

import androidx.lifecycle.k0_2
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.base.viewmodel.LoadingState

/**
 * Pushes mRequestState on subscribe, COMPLETE on success, ERROR on error and IDLE on dispose into
 * requestState.
 */
fun <T : Any> requestStateTransformer(
    requestState: k0_2<LoadingState>,
    mRequestState: LoadingState = LoadingState.LOADING
): SingleTransformer<T, T> {
    return SingleTransformer { observable: Single<T> ->
      applyRequestState(requestState,mRequestState, observable)
    }
}

private fun<T : Any> applyRequestState(
    requestState: k0_2<LoadingState>,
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
    // subscribeOn sits below the side effects, so the subscription and doOnSubscribe run on an io
    // thread. observeOn moves only what follows it, not these state callbacks.
    return observable
        .doOnSubscribe (onSubscribe)
        .doOnSuccess (onSuccess)
        .doOnError (onError)
        .doOnDispose {
            // Resets to IDLE when the subscriber disposes, so a cancelled request does not stay in
            // its subscribe state.
            setIdleState(requestState)
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

private fun setStateOnSubscribe(
    requestState: k0_2<LoadingState>,
    mRequestState: LoadingState,
    disposable: Disposable
) {
    requestState.n(mRequestState)
}

private fun <T : Any> setCompleteState(requestState: k0_2<LoadingState>, t: T) {
    requestState.n(LoadingState.COMPLETE)
}

private fun setErrorState(requestState: k0_2<LoadingState>, e: Throwable) {
    requestState.n(LoadingState.ERROR)
}

private fun setIdleState(requestState: k0_2<LoadingState>) {
    requestState.n(LoadingState.IDLE)
}

fun <T : Any> Single<T>.withRequestState(
    requestState: k0_2<LoadingState>,
    mRequestState: LoadingState = LoadingState.LOADING
): Single<T> = this.compose(requestStateTransformer(requestState, mRequestState))
