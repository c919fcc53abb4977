/*
 * Most functions here are aliases that forward to a few base helpers. The launch aliases go to
 * launchInScope or repeatOnViewLifecycle, the observe aliases go to observeFragment or
 * observeFragmentEvent, and the LiveData setters wrap setValue or postValue. Since
 * viewLifecycleOwner throws when no view exists, the fragment helpers must be called between
 * onCreateView and onDestroyView. Work launched through them is cancelled once the view is
 * destroyed.
 */
package app.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * Coroutine, LiveData and fragment-state helpers under the names the screens call them by. Work
 * started from a fragment is bound to its view's lifecycle.
 */

fun Fragment.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch(block = block)

/**
 * This and the three launchers below all forward to launchInScope, so they share its binding to
 * the view's lifecycle.
 */
fun Fragment.launchInViewScope(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

fun Fragment.launchInFragment(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

fun Fragment.launchOnView(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

fun Fragment.launchCollector(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

/** Runs the block each time the view is started, and cancels it when the view stops. */
fun Fragment.repeatOnViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle starts the block fresh each time the view reaches STARTED and cancels
        // it at STOP. A collector launched here therefore restarts from scratch whenever the user
        // returns to the screen.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

fun Fragment.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job = repeatOnViewLifecycle(block)

fun Fragment.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job = repeatOnViewLifecycle(block)

/**
 * Unlike the helpers above, this uses the scope of the given owner, which may not be the view. The
 * deprecated launchWhenResumed also suspends the block while the owner is below RESUMED instead of
 * cancelling it.
 */
@Suppress("DEPRECATION")
fun Fragment.launchWhenResumed(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launchWhenResumed(block)

/** The same observation with the fragment passed first, as the screens call it. */
fun <T> observeFragment(fragment: Fragment, data: LiveData<T>?, body: (T) -> Unit) = fragment.observeFragment(data, body)

fun <T> Fragment.observe(data: LiveData<T>?, body: (T) -> Unit) = observeFragment(data, body)

fun <T> Fragment.observeLiveData(data: LiveData<T>?, body: (T) -> Unit) = observeFragment(data, body)

fun <T> Fragment.observeData(data: LiveData<T>?, body: (T) -> Unit) = observeFragment(data, body)

fun <T> Fragment.observeOutcome(data: LiveData<SingleEvent<T>>?, body: (T) -> Unit) = observeFragmentEvent(data, body)

/**
 * Null values are dropped, so body never receives null, and a LiveData set to null notifies
 * nobody.
 */
fun <T> Fragment.observeNonNullData(data: LiveData<T?>?, body: (T) -> Unit) =
    observeFragment(data) { value -> if (value != null) body(value) }

fun <T> Fragment.observeEvent(data: LiveData<SingleEvent<T>>?, body: (T) -> Unit) = observeFragmentEvent(data, body)

fun <T> Fragment.observeEvents(data: LiveData<SingleEvent<T>>?, body: (T) -> Unit) = observeFragmentEvent(data, body)

/**
 * setValue must run on the main thread and notifies active observers before it returns.
 */
fun <T> MutableLiveData<T>.update(value: T) {
    setValue(value)
}

fun <T> MutableLiveData<T>.emitValue(value: T) {
    setValue(value)
}

fun <T> MutableLiveData<SingleEvent<T>>.setEvent(value: T) {
    setValue(SingleEvent(value))
}

/**
 * postValue may be called from any thread, but if several posts land before the main thread runs,
 * only the last one is delivered, so an earlier event can be lost.
 */
fun <T> MutableLiveData<SingleEvent<T>>.postEvent(value: T) {
    postValue(SingleEvent(value))
}

fun <T> MutableLiveData<SingleEvent<T>>.postValueOnce(value: T) {
    postValue(SingleEvent(value))
}

/**
 * Observers are notified on every call even though the value is always Unit, since setValue
 * dispatches whether or not the value changed.
 */
fun MutableLiveData<Unit>.trigger() {
    setValue(Unit)
}

/** The fragment still has a host and is not being taken down. */
fun Fragment.isFragmentAlive(): Boolean = isAdded && !isRemoving && !isDetached && activity != null

/**
 * This is true both once the fragment is detached and whenever it is not added, including before
 * its first attach.
 */
fun Fragment.isFragmentDetached(): Boolean = isDetached || !isAdded

fun Fragment.isFragmentRemoving(): Boolean = isRemoving

val Fragment.isFragmentResumed: Boolean get() = isResumed

fun Fragment.isNotAvailable(): Boolean = isUnavailable

fun Fragment.isUnavailable(): Boolean = isUnavailable
